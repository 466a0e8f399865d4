/*
 * Single callback through which a view receives a day-plan word book result wrapped in BaseEntity.
 */
package app.view3;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanWordBookBean;

import mvp.BaseView;

/**
 * 作用：天记单词
 */
public interface DayPlanWordBookView extends BaseView {
    void showDayPlanWordBook(BaseEntity<DayPlanWordBookBean> value);
}
