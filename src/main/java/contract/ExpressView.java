package contract;

import com.weldemex.kuozhi.cuour.module.myExpress.bean.ExpressBean;

import mvp.BaseView;

/** My deliveries (ExpressPresenter): the list, or the failure's message (showError). */
public interface ExpressView extends BaseView {
    void showExpressList(ExpressBean expressBean);

    void showMessage(String message);
}
