/*
 * Callbacks a presenter invokes with a classroom lesson bean, a lesson file, or a detail map
 * tagged with a caller-chosen type string. File and detail failures each have their own String
 * callback.
 */
package app.view;

import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;

import mvp.BaseView;

public interface ClassroomLessonView extends BaseView {

    void showClassroomLesson(ClassroomLessonBean classroomLessonBean);
    void showLessonFile(LessonFileBean lessonFileBean);
    void showFileError(String error);
    void showDetailMap(LinkedTreeMap linkedTreeMap,String type);
    void showDetailError(String error);

}
