package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of a custom chat message: the order-evaluation link (businessID evaluate_link). Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class CustomEvaluateLinkMessage {
    public String businessID;
    public String text;
    public String orderId;
}
