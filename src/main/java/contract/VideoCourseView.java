/*
 * Single-method callback through which the presenter hands a classroom's video courses, still in
 * their server envelope, to the screen.
 */
package contract;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomVideoCourse;

import mvp.BaseView;

/** A classroom's video courses (VideoCoursePresenter). */
public interface VideoCourseView extends BaseView {
    void showCourse(BaseEntity<ClassroomVideoCourse> courses);
}
