package contract;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;

import mvp.BaseView;

/** The public live course list: a page of courses (or the failed request) and reservations. */
public interface LiveCourseListView extends BaseView {

    void onCourseListLoaded(BaseEntity<LiveCourseBean> entity);

    void onLoadFail();

    void onReserveSuccess(BaseEntity<LiveCourseBean> entity);

    void onReserveFail();
}
