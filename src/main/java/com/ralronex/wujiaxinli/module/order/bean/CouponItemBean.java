/*
 * Holds one coupon's id, name, category, limit, validity text, status and price as plain fields
 * behind getters and setters, with no checks or logic of its own.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * A coupon the user can use on an order.
 */
public class CouponItemBean implements Serializable {
    /**
     * An int, so an unset coupon id reads as 0.
     */
    private int couponId;
    private String couponName;
    private String couponCategory;
    /**
     * The limit, time and status are free text here, so any parsing or comparison happens wherever
     * the bean is read; couponStatus is a String here but an int on the order detail beans.
     */
    private String couponLimit;
    private String couponTime;
    private String couponStatus;
    /**
     * A double, so sums follow double rounding: adding 0.1 and 0.2 gives 0.30000000000000004,
     * which a display has to round.
     */
    private double couponPrice;

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponCategory() {
        return couponCategory;
    }

    public void setCouponCategory(String couponCategory) {
        this.couponCategory = couponCategory;
    }

    public String getCouponLimit() {
        return couponLimit;
    }

    public void setCouponLimit(String couponLimit) {
        this.couponLimit = couponLimit;
    }

    public String getCouponTime() {
        return couponTime;
    }

    public void setCouponTime(String couponTime) {
        this.couponTime = couponTime;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }
}
