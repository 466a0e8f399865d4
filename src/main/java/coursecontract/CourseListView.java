/*
 * Callback the screen implements to receive CourseListPresenter's loaded result, still in its
 * server envelope; failures arrive through showError instead.
 */
package coursecontract;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.course.bean.GiveCourseListBean;

import mvp.BaseView;

/** A gift course's chapters and lessons. */
public interface CourseListView extends BaseView {

    void onCourseListLoaded(BaseEntity<GiveCourseListBean> res);
}
