package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of a custom chat message: the paid notice on the listener's side. Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class ServicePayedNoticeMessage {
    public String businessID;
    public String text;
    public String title;
}
