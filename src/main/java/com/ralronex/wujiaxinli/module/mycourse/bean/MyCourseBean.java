/*
 * Holds one purchased course or meditation record as the list adapters receive it. The server's
 * integer flags are kept raw and are turned into booleans only in isShowPrice() and isVipGoods().
 */
package com.ralronex.wujiaxinli.module.mycourse.bean;

public class MyCourseBean {

    private int categoryType;
    private String courseId;
    private String courseImg;
    private String courseTitle;
    /**
     * Both adapters display this verbatim as the row date, so whatever format the server sends
     * reaches the user unchanged.
     */
    private String empowerTime;
    private int goodsId;
    private int memberExclusive;//会员专享
    private int memberFree;
    private String orderSn;
    private int showPrice;//是否展示购买价格
    private String termValidity;
    private String orderPrice;//支付价格(元)

    public int getCategoryType() {
        return categoryType;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getEmpowerTime() {
        return empowerTime;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getMemberExclusive() {
        return memberExclusive;
    }

    public int getMemberFree() {
        return memberFree;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    /**
     * Only the exact value 1 counts as showing the price; 0, 2 or any other value hides it in the
     * adapters.
     */
    public boolean isShowPrice() {
        return showPrice == 1;
    }

    public String getTermValidity() {
        return termValidity;
    }

    /**
     * 是否是会员专属
     */
    public boolean isVipGoods() {
        // True when either flag is set. With memberExclusive 0 and memberFree 1, the sum is 0+1=1
        // > 0, so the row gets the VIP badge; with both 0 the result is false. Because the flags
        // are summed, a negative value in one can cancel the other.
        return (getMemberExclusive() + getMemberFree()) > 0;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setEmpowerTime(String empowerTime) {
        this.empowerTime = empowerTime;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setMemberExclusive(int memberExclusive) {
        this.memberExclusive = memberExclusive;
    }

    public void setMemberFree(int memberFree) {
        this.memberFree = memberFree;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setShowPrice(int showPrice) {
        this.showPrice = showPrice;
    }

    public void setTermValidity(String termValidity) {
        this.termValidity = termValidity;
    }
}
