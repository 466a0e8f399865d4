package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of a custom chat message: the paying notice (orderNotice23). Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class ServicePayingNoticeMessage {
    public String businessID;
    public String text;
    public String title;
}
