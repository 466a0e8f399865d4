/*
 * Holds one consultation order's full detail as plain fields with matching getters and setters,
 * and nests its own OrderComment type for the order's comments. Nothing here computes or checks a
 * value: each setter stores its argument as given and each getter hands it back, so every amount,
 * duration and time is whatever the code that filled the bean put in. The class and OrderComment
 * both implement Serializable, so an instance and its comment list can go through Java
 * serialization. With no explicit serialVersionUID, Java derives one from the class shape, so
 * adding, removing or renaming a member stops copies serialized earlier from reading back.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A consultation order in full: prices, durations, state, the listener and the comments.
 */
public class ConsultOrderDetailResponse implements Serializable {
    /**
     * An int, so an order that was never given an id reads as 0 rather than null.
     */
    private int id;
    private String orderSn;
    private int userId;
    private String userName;
    private String userIcon;
    /**
     * primaryType, serviceType, practiceOrder, orderServeStatus and summaryStatus are bare int
     * codes that read 0 when unset, so a real 0 cannot be told apart from a missing value by these
     * fields alone.
     */
    private int primaryType;
    private int serviceType;
    private int practiceOrder;
    private int orderServeStatus;
    private int summaryStatus;
    /**
     * The three prices are Strings while the used and remaining amounts below are doubles, so any
     * sum across them needs the strings parsed first; a price that was never set reads as null.
     */
    private String orderProPrice;
    private String orderDiscountPrice;
    private String orderPayPrice;
    private double orderUsedAmount;
    private double orderRemainAmount;
    /**
     * couponName reads null and couponStatus reads 0 when no coupon data was set.
     */
    private String couponName;
    private int couponStatus;
    /**
     * orderDuration is a String, unlike the int durations after it; the two are set separately and
     * nothing here keeps them consistent.
     */
    private String orderDuration;
    /**
     * Total, used and remaining serve durations are stored independently and nothing here derives
     * one from another: with a total of 60 and 20 used, the remaining field reads 40 only if the
     * filler set it to 40.
     */
    private int orderServeDuration;
    private int orderServeUsedDuration;
    private int orderServeRemainDuration;
    /**
     * An int that reads 0 when unset, kept apart from the long timestamps below; no unit is fixed
     * by this class.
     */
    private int residuePayTime;
    /**
     * The four times are longs that read 0 when unset; servicBeginTime is spelled as it stands,
     * and its accessors follow that spelling, so callers must use getServicBeginTime and
     * setServicBeginTime.
     */
    private long servicBeginTime;
    private long orderServeExpireTime;
    private long orderServeFinishTime;
    private long orderRefundFinishTime;
    /**
     * Null until set; the setter keeps the caller's list itself rather than a copy, so changes
     * made to that list afterwards show through getRefundList.
     */
    private List<RefundBean> refundList;
    /**
     * Holds entries of this file's own OrderComment, a separate type from
     * ListenOrderDetailResponse.OrderComment even though their fields match, so a list of one
     * cannot be assigned to the other.
     */
    private List<OrderComment> orderComment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getPrimaryType() {
        return primaryType;
    }

    public void setPrimaryType(int primaryType) {
        this.primaryType = primaryType;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getPracticeOrder() {
        return practiceOrder;
    }

    public void setPracticeOrder(int practiceOrder) {
        this.practiceOrder = practiceOrder;
    }

    public int getOrderServeStatus() {
        return orderServeStatus;
    }

    public void setOrderServeStatus(int orderServeStatus) {
        this.orderServeStatus = orderServeStatus;
    }

    public int getSummaryStatus() {
        return summaryStatus;
    }

    public void setSummaryStatus(int summaryStatus) {
        this.summaryStatus = summaryStatus;
    }

    public String getOrderProPrice() {
        return orderProPrice;
    }

    public void setOrderProPrice(String orderProPrice) {
        this.orderProPrice = orderProPrice;
    }

    public String getOrderDiscountPrice() {
        return orderDiscountPrice;
    }

    public void setOrderDiscountPrice(String orderDiscountPrice) {
        this.orderDiscountPrice = orderDiscountPrice;
    }

    public String getOrderPayPrice() {
        return orderPayPrice;
    }

    public void setOrderPayPrice(String orderPayPrice) {
        this.orderPayPrice = orderPayPrice;
    }

    public double getOrderUsedAmount() {
        return orderUsedAmount;
    }

    public void setOrderUsedAmount(double orderUsedAmount) {
        this.orderUsedAmount = orderUsedAmount;
    }

    public double getOrderRemainAmount() {
        return orderRemainAmount;
    }

    public void setOrderRemainAmount(double orderRemainAmount) {
        this.orderRemainAmount = orderRemainAmount;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getOrderDuration() {
        return orderDuration;
    }

    public void setOrderDuration(String orderDuration) {
        this.orderDuration = orderDuration;
    }

    public int getOrderServeDuration() {
        return orderServeDuration;
    }

    public void setOrderServeDuration(int orderServeDuration) {
        this.orderServeDuration = orderServeDuration;
    }

    public int getOrderServeUsedDuration() {
        return orderServeUsedDuration;
    }

    public void setOrderServeUsedDuration(int orderServeUsedDuration) {
        this.orderServeUsedDuration = orderServeUsedDuration;
    }

    public int getOrderServeRemainDuration() {
        return orderServeRemainDuration;
    }

    public void setOrderServeRemainDuration(int orderServeRemainDuration) {
        this.orderServeRemainDuration = orderServeRemainDuration;
    }

    public int getResiduePayTime() {
        return residuePayTime;
    }

    public void setResiduePayTime(int residuePayTime) {
        this.residuePayTime = residuePayTime;
    }

    public long getServicBeginTime() {
        return servicBeginTime;
    }

    public void setServicBeginTime(long servicBeginTime) {
        this.servicBeginTime = servicBeginTime;
    }

    public long getOrderServeExpireTime() {
        return orderServeExpireTime;
    }

    public void setOrderServeExpireTime(long orderServeExpireTime) {
        this.orderServeExpireTime = orderServeExpireTime;
    }

    public long getOrderServeFinishTime() {
        return orderServeFinishTime;
    }

    public void setOrderServeFinishTime(long orderServeFinishTime) {
        this.orderServeFinishTime = orderServeFinishTime;
    }

    public long getOrderRefundFinishTime() {
        return orderRefundFinishTime;
    }

    public void setOrderRefundFinishTime(long orderRefundFinishTime) {
        this.orderRefundFinishTime = orderRefundFinishTime;
    }

    public List<RefundBean> getRefundList() {
        return refundList;
    }

    public void setRefundList(List<RefundBean> refundList) {
        this.refundList = refundList;
    }

    public List<OrderComment> getOrderComment() {
        return orderComment;
    }

    public void setOrderComment(List<OrderComment> orderComment) {
        this.orderComment = orderComment;
    }

    /**
     * One comment on the order, made of a type, a level and its text; it implements Serializable
     * so its entries serialize along with the parent's list.
     */
    public static class OrderComment implements Serializable {
        /**
         * commentType and commentLevel are bare ints that read 0 when unset, so any range check
         * falls to the code that reads them.
         */
        private int commentType;
        private int commentLevel;
        private String commentContent;

        public int getCommentType() {
            return commentType;
        }

        public void setCommentType(int commentType) {
            this.commentType = commentType;
        }

        public int getCommentLevel() {
            return commentLevel;
        }

        public void setCommentLevel(int commentLevel) {
            this.commentLevel = commentLevel;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }
    }
}
