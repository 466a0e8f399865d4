/*
 * Callbacks for class info and learning history, both in BaseEntity wrappers. showMessage and
 * showHistoryError each take a plain String to present.
 */
package app.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;

import mvp.BaseView;

public interface HistoryView extends BaseView {

    void showClassInfo(BaseEntity<ClassInfoBean> classInfoBeanBaseEntity);
    void showMessage(String msg);
    void showHistoryLearn(BaseEntity<HistoryLearnBean> historyLearnBeanBaseEntity);
    void showHistoryError(String error);
}
