/*
 * View callbacks for the user's own exam questions: question types, the full response as a raw
 * JsonObject, one question at an index with a start-load flag, and empty and failure states.
 */
package cyvarel;

import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamMyQuestionBean;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamMyQuestionTypeBean;
import com.google.gson.JsonObject;

import mvp.BaseView;

public interface ExamMyQuestionView extends BaseView {
    void showMyQuestionEmpty();
    void showQuestionTypes(ExamMyQuestionTypeBean response);
    void onMyQuestionFailed();
    void showMyQuestions(JsonObject response);
    void showQuestionItem(ExamMyQuestionBean examMyQuestionBean, int index, boolean isStartLoad);
}
