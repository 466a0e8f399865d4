/*
 * Holds one priced service option: titles, current and former price, discount values, duration, a
 * tag and a mark, a selection value and three display flags. It implements Serializable, and every
 * field is a String, double, int or boolean, so the whole object serializes without extra
 * handling. The two constructors set only the title, or the title and a price. Everything else is
 * filled through setters and read back through getters, with no checks or derived values.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

public class PriceItemBean implements Serializable {

    private String goodsTag;

    private double discountInfo;

    private int discountType;

    private int firstOrder;

    private int goodId;

    private int goodType;

    private String goodsTitle;

    private double oldServicePrice;

    /**
     * Kept as an int rather than a boolean; this class places no limit on its values and gives
     * none of them a meaning.
     */
    private int select;

    private String serviceMark;

    private double servicePrice;

    private int serviceTime;

    private String serviceTitle;

    private boolean isText;

    private boolean isPareExercise;

    private boolean needTopPadding;

    /**
     * Leaves every other field at its Java default: null strings, 0 and 0.0 numbers, and false
     * flags.
     */
    public PriceItemBean(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }

    /**
     * The int price is widened to double, so 99 is stored as 99.0; oldServicePrice stays 0.0 until
     * its setter runs.
     */
    public PriceItemBean(String serviceTitle, int price) {
        this.serviceTitle = serviceTitle;
        servicePrice = price;
    }

    public double getDiscountInfo() {
        return discountInfo;
    }

    public int getDiscountType() {
        return discountType;
    }

    public int getFirstOrder() {
        return firstOrder;
    }

    public int getGoodId() {
        return goodId;
    }

    public int getGoodType() {
        return goodType;
    }

    public String getGoodsTag() {
        return goodsTag;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public boolean isNeedTopPadding() {
        return needTopPadding;
    }

    public double getOldServicePrice() {
        return oldServicePrice;
    }

    public int getSelect() {
        return select;
    }

    public String getServiceMark() {
        return serviceMark;
    }

    public double getServicePrice() {
        return servicePrice;
    }

    public int getServiceTime() {
        return serviceTime;
    }

    public String getServiceTitle() {
        return serviceTitle;
    }

    public boolean isPareExercise() {
        return isPareExercise;
    }

    public boolean isText() {
        return isText;
    }

    public void setDiscountInfo(double discountInfo) {
        this.discountInfo = discountInfo;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setFirstOrder(int firstOrder) {
        this.firstOrder = firstOrder;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    public void setGoodType(int goodType) {
        this.goodType = goodType;
    }

    public void setGoodsTag(String goodsTag) {
        this.goodsTag = goodsTag;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setNeedTopPadding(boolean needTopPadding) {
        this.needTopPadding = needTopPadding;
    }

    public void setOldServicePrice(double oldServicePrice) {
        this.oldServicePrice = oldServicePrice;
    }

    /**
     * The setters for the is-prefixed flags drop the prefix, so isPareExercise() pairs with
     * setPareExercise and isText() pairs with setText.
     */
    public void setPareExercise(boolean pareExercise) {
        isPareExercise = pareExercise;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setServiceMark(String serviceMark) {
        this.serviceMark = serviceMark;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setServiceTime(int serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }

    public void setText(boolean text) {
        isText = text;
    }
}
