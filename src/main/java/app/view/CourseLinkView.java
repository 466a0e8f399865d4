/*
 * Course-link callbacks. Data arrives wrapped in BaseEntity or as a raw JsonObject, showToast
 * passes a message string, and showEmpty carries no data at all.
 */
package app.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.CourseLinkBean;
import com.google.gson.JsonObject;

import mvp.BaseView;

public interface CourseLinkView extends BaseView {
    void showCourseLink(BaseEntity<CourseLinkBean> baseEntity);

    void showClassInfoList(BaseEntity<ClassInfoBean> baseEntity);

    void showJson(JsonObject jsonObject);

    void showToast(String msg);

    void showEmpty();
}
