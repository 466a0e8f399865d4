package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of a custom chat message: the order confirmation card (confirmOrder); its text holds the order as JSON (InfoWrapperBean). Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class ServiceOrderConfirmMessage {
    public String businessID;
    public String text;
    public String title;

    public static class InfoWrapperBean {
        public String orderId;
        public String goodsName;
        public String payPrice;
        public String orderTime;
        public String icon;
        public int confirmStatus;
    }
}
