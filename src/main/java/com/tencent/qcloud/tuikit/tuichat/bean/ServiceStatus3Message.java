package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of a custom chat message: the recent-praise notice (baseNotice3). Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class ServiceStatus3Message {
    public String businessID;
    public String text;
    public String title;
}
