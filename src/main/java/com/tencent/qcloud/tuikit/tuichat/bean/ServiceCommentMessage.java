package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of a custom chat message: the service-evaluation card; this object is the JSON held in the outer payload's text. Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class ServiceCommentMessage {
    public String businessID;
    public String text;
    public String title;
    public String isEvaluate;
    public String mainHead;
    public String subHead;
    public String result;
    public String orderId;
}
