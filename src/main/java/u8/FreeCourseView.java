package u8;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseBean;

import mvp.BaseView;

/** The free course list screen: a page of courses, or the failed request. */
public interface FreeCourseView extends BaseView {

    void onCourseListLoaded(BaseEntity<FreeCourseBean> body);
}
