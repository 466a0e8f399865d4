/*
 * Mutable holder for a chosen goods item: goods and teacher ids as strings, a position index, a
 * free coupon id and an int coupon-usability value, each with a plain getter and setter.
 */
package com.ralronex.wujiaxinli.module.order.bean;

public class CheckedGoodsInfoBean {
    private String goodId;
    private String teacherId;
    /**
     * Int fields default to 0 until set, so an unset position reads as the first index and unset
     * coupon fields read as 0.
     */
    private int outCheckedPosition;
    private int freeCouponId;
    private int canUseCoupon;

    public int getCanUseCoupon() {
        return canUseCoupon;
    }

    public int getFreeCouponId() {
        return freeCouponId;
    }

    public String getGoodId() {
        return goodId;
    }

    public int getOutCheckedPosition() {
        return outCheckedPosition;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setCanUseCoupon(int canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
    }

    public void setFreeCouponId(int freeCouponId) {
        this.freeCouponId = freeCouponId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setOutCheckedPosition(int outCheckedPosition) {
        this.outCheckedPosition = outCheckedPosition;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }
}
