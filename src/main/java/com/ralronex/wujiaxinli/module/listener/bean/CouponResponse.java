/*
 * Plain serializable holder in which couponId names the coupon kind and couponNum gives its count,
 * which reads 0 when it was never set.
 */
package com.ralronex.wujiaxinli.module.listener.bean;

import java.io.Serializable;

/**
 * How many coupons of a kind the user holds.
 */
public class CouponResponse implements Serializable {
    private String couponId;
    private int couponNum;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }
}
