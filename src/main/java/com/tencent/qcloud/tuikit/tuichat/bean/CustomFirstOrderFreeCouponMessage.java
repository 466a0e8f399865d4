package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of a custom chat message: the first-order-free coupon notice (baseNotice21); its text holds a second JSON document (FirstOrderCouponMessageBean). Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class CustomFirstOrderFreeCouponMessage {
    public String businessID;
    public String text;
    public String title;
    public String text1;

    public static class FirstOrderCouponMessageBean {
        public String text;
        public String title;
        public String text1;
    }
}
