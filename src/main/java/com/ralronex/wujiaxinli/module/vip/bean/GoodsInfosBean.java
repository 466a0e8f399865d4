/*
 * Holds one purchasable option from the goodsInfos list in VipResultBean, with plain getters and
 * setters and no logic. VipPriceAdapter reads only discountType, discountInfo, goodsTitle and
 * goodsPrice to draw a row. The ids, image, discountPrice and validityTitle are carried along
 * unread by the shown adapters.
 */
package com.ralronex.wujiaxinli.module.vip.bean;

public class GoodsInfosBean {

    private int cardId;
    private String couponId;
    /**
     * Its meaning depends on discountType. For type 1 it is a ratio that the adapter multiplies by
     * 10 for display, and for type 2 it is an amount shown after "立减".
     */
    private double discountInfo;
    private double discountPrice;
    /**
     * The price adapter recognizes only 1 and 2. Any other value, including the default 0,
     * produces an empty discount label.
     */
    private int discountType;
    private int goodsId;
    private String goodsImg;
    /**
     * Kept as a double and shown through string concatenation, so whole prices display with a
     * trailing ".0".
     */
    private double goodsPrice;
    private String goodsTitle;
    private String validityTitle;

    public int getCardId() {
        return cardId;
    }

    public String getCouponId() {
        return couponId;
    }

    public double getDiscountInfo() {
        return discountInfo;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public int getDiscountType() {
        return discountType;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getValidityTitle() {
        return validityTitle;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDiscountInfo(double discountInfo) {
        this.discountInfo = discountInfo;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setValidityTitle(String validityTitle) {
        this.validityTitle = validityTitle;
    }
}
