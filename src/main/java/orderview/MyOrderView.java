package orderview;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.myOrder.bean.MyOrderBean;

import mvp.BaseView;

/** My orders (MyOrderPresenter): a page of orders, or the failure. */
public interface MyOrderView extends BaseView {
    void onOrderListLoaded(BaseEntity<MyOrderBean> baseEntity);

    void onOrderListError();

    /** A request failed: the message is shown. */
    void onRequestError(String message);
}
