/*
 * Callback interface a chapter screen implements so its presenter can hand over results. Each kind
 * of data has its own show method, and the detail and courseware requests each have a matching
 * error method that takes a message.
 */
package contract;

import com.google.gson.internal.LinkedTreeMap;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;

import mvp.BaseView;

/** A video course's chapters (LessonPresenter): lessons, a lesson's courseware and its preview. */
public interface ChapterView extends BaseView {
    void showClassroomLesson(BaseEntity<ClassroomLessonBean> lessons);

    /**
     * The map arrives as Gson's untyped tree, paired with the title to display alongside it.
     */
    void showDetailMap(LinkedTreeMap map, String title);

    void showDetailError(String message);

    void showLessonFile(LessonFileBean files);

    void showFileError(String message);
}
