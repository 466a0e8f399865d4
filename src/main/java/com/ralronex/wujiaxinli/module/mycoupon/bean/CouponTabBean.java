package com.ralronex.wujiaxinli.module.mycoupon.bean;

/**
 * A tab of the coupon pages: its title and the coupon type its list shows ("0" usable, "1" not).
 */
public class CouponTabBean {

    private final String name;
    private final String couponType;

    public CouponTabBean(String name, String couponType) {
        this.name = name;
        this.couponType = couponType;
    }

    public String getName() {
        return name;
    }

    public String getCouponType() {
        return couponType;
    }
}
