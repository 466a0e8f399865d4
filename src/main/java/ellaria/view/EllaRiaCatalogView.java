/*
 * View contract for a catalog screen: one callback receives the catalog response wrapped in
 * BaseEntity.
 */
package ellaria.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaCatalogBean;

import mvp.BaseView;

public interface EllaRiaCatalogView extends BaseView {
    void showCatalog(BaseEntity<EllaRiaCatalogBean> catalogBean);
}
