/*
 * Callbacks for a lesson file and a detail map carrying a type string. Each result has its own
 * String error callback.
 */
package app.view;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;

import mvp.BaseView;

public interface LessonDetailView extends BaseView {
    void showLessonFile(LessonFileBean lessonFileBean);
    void showFileError(String error);
    void showDetailMap(LinkedTreeMap linkedTreeMap, String type);
    void showDetailError(String error);
}
