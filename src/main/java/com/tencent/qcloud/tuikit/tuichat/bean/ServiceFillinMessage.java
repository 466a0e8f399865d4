package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of a custom chat message: the fill-in service selection card; this object is the JSON held in the outer payload's text. Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class ServiceFillinMessage {
    public String businessID;
    public String text;
    public String title;
    public String orderId;
}
