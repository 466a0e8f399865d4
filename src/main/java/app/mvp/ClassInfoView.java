/*
 * Callbacks for a view that either shows an error message or receives loaded class info.
 */
package app.mvp;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;

import mvp.BaseView;

public interface ClassInfoView extends BaseView {
    void showError(String error);

    void onClassInfoLoaded(BaseEntity<ClassInfoBean> entity);
}
