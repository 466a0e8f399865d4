/*
 * Holds one order on the listener board as plain fields with getters and setters, with no checks
 * or derived values. The ints default to 0 and the Strings to null until set. The class is
 * Serializable.
 */
package com.ralronex.wujiaxinli.module.brilalor.bean;

import java.io.Serializable;

/**
 * One order on the listener board.
 */
public class OrderInfoBean implements Serializable {
    private int orderId;
    private String clientId;
    private String clientIm;
    private String userIcon;
    /**
     * status is a String while answerStatus is an int; each is stored as given.
     */
    private String status;
    private int answerStatus;
    /**
     * Every time field in this class is a String and is not parsed or compared here.
     */
    private String createdTime;
    private String latestLoginTime;
    private String serveEndTime;
    private String orderServeExpireTime;
    /**
     * orderServeRemainDuration is a plain int. Its unit is not given in this class.
     */
    private int orderServeRemainDuration;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientIm() {
        return clientIm;
    }

    public void setClientIm(String clientIm) {
        this.clientIm = clientIm;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getLatestLoginTime() {
        return latestLoginTime;
    }

    public void setLatestLoginTime(String latestLoginTime) {
        this.latestLoginTime = latestLoginTime;
    }

    public String getServeEndTime() {
        return serveEndTime;
    }

    public void setServeEndTime(String serveEndTime) {
        this.serveEndTime = serveEndTime;
    }

    public String getOrderServeExpireTime() {
        return orderServeExpireTime;
    }

    public void setOrderServeExpireTime(String orderServeExpireTime) {
        this.orderServeExpireTime = orderServeExpireTime;
    }

    public int getOrderServeRemainDuration() {
        return orderServeRemainDuration;
    }

    public void setOrderServeRemainDuration(int orderServeRemainDuration) {
        this.orderServeRemainDuration = orderServeRemainDuration;
    }
}
