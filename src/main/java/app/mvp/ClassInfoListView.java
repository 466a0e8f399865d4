/*
 * Callbacks for a view that is told to hide its loading state and is handed a class-info response.
 */
package app.mvp;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;

import mvp.BaseView;

public interface ClassInfoListView extends BaseView {
    void hideLoading();

    void onClassInfoReceived(BaseEntity<ClassInfoBean> response);
}
