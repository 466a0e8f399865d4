/*
 * View contract for a list screen: showList receives the list response in BaseEntity, and
 * showListFailure reports a failed load with no error detail.
 */
package ellaria.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaListBean;

import mvp.BaseView;

public interface EllaRiaListView extends BaseView {
    void showListFailure();

    void showList(BaseEntity<EllaRiaListBean> t);
}
