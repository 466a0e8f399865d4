package app.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.CourseLiveBean;

import java.util.List;

import mvp.BaseView;

/**
 * View contract of the live-course list: a page of course lives and the class info a row opens.
 */
public interface CourseLiveView extends BaseView {

    void onLiveListSuccess(BaseEntity<List<CourseLiveBean>> courseLiveListBean);

    void onLiveListFailed(String error);

    void onClassInfoSuccess(BaseEntity<ClassInfoBean> classInfo);

    void onClassInfoFailed(String error);
}
