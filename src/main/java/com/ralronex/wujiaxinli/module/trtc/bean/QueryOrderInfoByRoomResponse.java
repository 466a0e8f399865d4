/*
 * Holds the order data for a call room as a serializable bean: the order id, the two user ids on
 * either side of the order, the paid time still left and a practice value, all ints with plain
 * getters and setters.
 */
package com.ralronex.wujiaxinli.module.trtc.bean;

import java.io.Serializable;

/**
 * The order behind a call room.
 */
public class QueryOrderInfoByRoomResponse implements Serializable {
    /**
     * BaseCalledService passes this to onCallEnded, or 0 when the order never loaded.
     */
    private int orderId;
    private int teaUserId;
    private int stuUserId;
    /**
     * Read by BaseCalledService as seconds: it subtracts the call's talked seconds from this value
     * to get the seconds left.
     */
    private int orderServeRemainDuration;
    private int practice;

    public int getPractice() {
        return practice;
    }

    public void setPractice(int practice) {
        this.practice = practice;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getTeaUserId() {
        return teaUserId;
    }

    public void setTeaUserId(int teaUserId) {
        this.teaUserId = teaUserId;
    }

    public int getStuUserId() {
        return stuUserId;
    }

    public void setStuUserId(int stuUserId) {
        this.stuUserId = stuUserId;
    }

    public int getOrderServeRemainDuration() {
        return orderServeRemainDuration;
    }

    public void setOrderServeRemainDuration(int orderServeRemainDuration) {
        this.orderServeRemainDuration = orderServeRemainDuration;
    }
}
