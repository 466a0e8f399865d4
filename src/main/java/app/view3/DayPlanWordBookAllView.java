/*
 * Callbacks for delivering a full day-plan word book result, or an error message, to a view.
 */
package app.view3;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanWordBookAllBean;

import mvp.BaseView;

public interface DayPlanWordBookAllView extends BaseView {
    void showDayPlanWordBookAll(BaseEntity<DayPlanWordBookAllBean> value);
    void showDayPlanError(String message);
}
