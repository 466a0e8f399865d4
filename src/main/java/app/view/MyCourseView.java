/*
 * Receives course data as BaseEntity<MyCourseBean>, or a String error message instead.
 */
package app.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.MyCourseBean;

import mvp.BaseView;

public interface MyCourseView extends BaseView {

    void showMyCourses(BaseEntity<MyCourseBean> beans);
    void showMyCourseError(String error);
}
