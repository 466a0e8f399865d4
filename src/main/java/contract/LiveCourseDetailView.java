package contract;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.PublicCourseLessonItemBean;

import mvp.BaseView;

/** A public live lesson's page: its detail (or the failed request) and the reservation. */
public interface LiveCourseDetailView extends BaseView {

    void showCourseDetail(PublicCourseLessonItemBean lessonItemBean);

    void showEmptyError();

    void onReserveSuccess(BaseEntity<LiveCourseBean> entity);

    void onReserveFail();
}
