/*
 * View callbacks for receiving either a class-info result entity or an error message string, on
 * top of the base view contract.
 */
package app.homeclass.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;

import mvp.BaseView;

public interface ClassInfoView extends BaseView {
    void showError(String res);

    void showClassInfo(BaseEntity<ClassInfoBean> res);

}
