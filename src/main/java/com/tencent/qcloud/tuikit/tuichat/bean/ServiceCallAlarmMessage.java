package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of a custom chat message: the call reminder notice. Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class ServiceCallAlarmMessage {
    public String businessID;
    public String text;
    public String title;
}
