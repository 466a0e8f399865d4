/*
 * Holds one practice order in the form the list adapter reads it. Ints that are never set stay 0
 * and strings stay null, and every field has a plain getter and setter.
 */
package com.ralronex.wujiaxinli.module.myexercise.bean;

public class PracticeBean {

    private String couponName;
    /**
     * Kept as a string and handed to DateFormatter.formatTime for display.
     */
    private String createdTime;
    private String id;
    /**
     * The adapter treats 1 as the state that shows the action button; any other value hides both
     * buttons.
     */
    private int orderServeStatus;
    /**
     * Shown as whole minutes in the adapter's duration line; a value of 0 is one of the conditions
     * for showing the close button.
     */
    private int orderServeUsedDuration;
    private String userIcon;
    private String userId;
    private String userNickName;
    /**
     * Only 1 makes the adapter show the used minutes; any other value shows the untimed label.
     */
    private int effectivePractice;

    public String getCouponName() {
        return couponName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getEffectivePractice() {
        return effectivePractice;
    }

    public String getId() {
        return id;
    }

    public int getOrderServeStatus() {
        return orderServeStatus;
    }

    public int getOrderServeUsedDuration() {
        return orderServeUsedDuration;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setEffectivePractice(int effectivePractice) {
        this.effectivePractice = effectivePractice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderServeStatus(int orderServeStatus) {
        this.orderServeStatus = orderServeStatus;
    }

    public void setOrderServeUsedDuration(int orderServeUsedDuration) {
        this.orderServeUsedDuration = orderServeUsedDuration;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
