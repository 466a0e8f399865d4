package contract;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.myCoupon.bean.MyCouponBean;

import mvp.BaseView;

/** One coupon tab (MyCouponPresenter): the coupons of its state, or the failure (showError). */
public interface MyCouponView extends BaseView {
    void showCoupons(BaseEntity<MyCouponBean> entity);

    void showEmptyView();
}
