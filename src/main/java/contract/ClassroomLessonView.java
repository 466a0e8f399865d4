/*
 * Single-method callback through which the presenter hands a classroom's lessons, still in their
 * server envelope, to the screen.
 */
package contract;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;

import mvp.BaseView;

/** A classroom's lessons by type (ClassroomLessonPresenter). */
public interface ClassroomLessonView extends BaseView {
    void showLessons(BaseEntity<ClassroomLessonBean> lessons);
}
