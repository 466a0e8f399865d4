/*
 * Holds the result of creating an order: the order id, a pay request string with its int pay type,
 * a pay status, a jump type, and applet origin and path strings.
 */
package com.ralronex.wujiaxinli.module.order.bean;

public class CreateOrderResultBean {
    private String appPayRequest;
    /**
     * The pay type, pay status and jump type are plain int codes, and this class attaches no
     * meaning to their values.
     */
    private int appPayType;
    private String orderId;
    private String appletOriginal;
    private String appletPath;
    private int payStatus;
    private int wxJumpType;

    public String getAppPayRequest() {
        return appPayRequest;
    }

    public int getAppPayType() {
        return appPayType;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * The accessors for appletOriginal and appletPath are named getOriginal/setOriginal and
     * getPath/setPath, so callers must use those shorter names rather than the field names.
     */
    public String getOriginal() {
        return appletOriginal;
    }

    public String getPath() {
        return appletPath;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getWxJumpType() {
        return wxJumpType;
    }

    public void setAppPayRequest(String appPayRequest) {
        this.appPayRequest = appPayRequest;
    }

    public void setAppPayType(int appPayType) {
        this.appPayType = appPayType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOriginal(String appletOriginal) {
        this.appletOriginal = appletOriginal;
    }

    public void setPath(String appletPath) {
        this.appletPath = appletPath;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setWxJumpType(int wxJumpType) {
        this.wxJumpType = wxJumpType;
    }
}
