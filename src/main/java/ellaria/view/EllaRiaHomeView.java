/*
 * View contract with two independent callbacks: one receives the mode list and the other a count,
 * each as its own BaseEntity-wrapped bean.
 */
package ellaria.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaCountBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaModeBean;

import mvp.BaseView;

public interface EllaRiaHomeView extends BaseView {
    void showModes(BaseEntity<EllaRiaModeBean> ellaRiaModeBeanBaseEntity);

    void showCount(BaseEntity<EllaRiaCountBean> ellaRiaCountBeanBaseEntity);
}
