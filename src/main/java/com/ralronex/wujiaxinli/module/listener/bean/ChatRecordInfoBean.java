/*
 * Carries chat permission and quota figures: whether chatting is allowed, the chat type, a
 * monthly-plan expiry kept as a string, a remaining monthly count, today's receivable and received
 * counts, and a per-consultation order count. Values are stored as given, with no validation and
 * nothing derived, and every int reads 0 until it is set.
 */
package com.ralronex.wujiaxinli.module.listener.bean;

public class ChatRecordInfoBean {

    private int canIm;//是否可以聊天
    private String chatType;
    private String orderServeExpireTime;//包月到期时间
    private int surplusCount;//包月咨询 剩余时长
    /**
     * No method here compares today's two counts or works out what is left, so callers have to do
     * that themselves.
     */
    private int todayCanReceiveCount;
    private int todayHaveReceiveCount;
    private int userCount; //单次咨询 可接单数量

    public int getCanIm() {
        return canIm;
    }

    public String getChatType() {
        return chatType;
    }

    public String getOrderServeExpireTime() {
        return orderServeExpireTime;
    }

    public int getSurplusCount() {
        return surplusCount;
    }

    public int getTodayCanReceiveCount() {
        return todayCanReceiveCount;
    }

    public int getTodayHaveReceiveCount() {
        return todayHaveReceiveCount;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setCanIm(int canIm) {
        this.canIm = canIm;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setOrderServeExpireTime(String orderServeExpireTime) {
        this.orderServeExpireTime = orderServeExpireTime;
    }

    public void setSurplusCount(int surplusCount) {
        this.surplusCount = surplusCount;
    }

    public void setTodayCanReceiveCount(int todayCanReceiveCount) {
        this.todayCanReceiveCount = todayCanReceiveCount;
    }

    public void setTodayHaveReceiveCount(int todayHaveReceiveCount) {
        this.todayHaveReceiveCount = todayHaveReceiveCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }
}
