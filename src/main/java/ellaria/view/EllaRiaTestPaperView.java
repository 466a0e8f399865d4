/*
 * View contract for a test-paper report: onReportLoaded receives the paper bean, and onEmptyData
 * signals there is nothing to show.
 */
package ellaria.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaTestPaperBean;

import mvp.BaseView;

public interface EllaRiaTestPaperView extends BaseView {
    void onEmptyData();

    void onReportLoaded(BaseEntity<EllaRiaTestPaperBean> t);
}
