/*
 * Describes one user entry: user id, icon, nickname, an elapsed-time count, an IM id, a call
 * status and an order id. Being Serializable, it can be written whole into a Bundle or Intent
 * extra; every int field reads 0 and every String null until set.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;

public class UnAnswerTipsBean implements Serializable {
    private String userId;

    private String userIcon;

    private String nickName;

    /**
     * Stored as a plain int; the code here attaches no unit to it.
     */
    private int pastTime;
    private String imId;
    private int callStatus;
    /**
     * The order id is an int while the user and IM ids are Strings.
     */
    private int orderId;

    public int getCallStatus() {
        return callStatus;
    }

    public String getImId() {
        return imId;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getPastTime() {
        return pastTime;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPastTime(int pastTime) {
        this.pastTime = pastTime;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
