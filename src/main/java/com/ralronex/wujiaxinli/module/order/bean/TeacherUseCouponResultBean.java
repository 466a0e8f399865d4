/*
 * Splits coupons into two lists of CouponItemBean, one for coupons that can be used and one for
 * those that cannot. Both stay null until set, and the getters return the stored lists themselves.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.util.List;

public class TeacherUseCouponResultBean {

    private List<CouponItemBean> canUseCouponList;

    private List<CouponItemBean> noUseCouponList;

    public List<CouponItemBean> getCanUseCouponList() {
        return canUseCouponList;
    }

    public List<CouponItemBean> getNoUseCouponList() {
        return noUseCouponList;
    }

    public void setCanUseCouponList(List<CouponItemBean> canUseCouponList) {
        this.canUseCouponList = canUseCouponList;
    }

    public void setNoUseCouponList(List<CouponItemBean> noUseCouponList) {
        this.noUseCouponList = noUseCouponList;
    }
}
