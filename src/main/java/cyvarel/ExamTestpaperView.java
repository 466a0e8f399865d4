/*
 * View callbacks for taking a test paper. Paper and answer data arrive as raw Gson JsonObject or
 * LinkedTreeMap, the answer sheet and record calls carry an index, and submission has start and
 * done signals.
 */
package cyvarel;

import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamTestpaperResultBean;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import mvp.BaseView;

public interface ExamTestpaperView extends BaseView {
    void showSubmitStart();
    void showAnswerMap(LinkedTreeMap response);
    void showAnswerSheet(JsonObject response, int index);
    void showAnswerRecord(JsonObject response, int index);
    void showAnswerResult(JsonObject response);
    void showTestpaperJson(JsonObject response);
    void onSubmitDone();
    void showTestpaperData(ExamTestpaperResultBean examTestpaperResultBean);

}
