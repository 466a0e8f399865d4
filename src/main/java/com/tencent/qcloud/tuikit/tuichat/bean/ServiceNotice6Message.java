package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of a custom chat message: the listener-in-service notice (baseNotice6). Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class ServiceNotice6Message {
    public String businessID;
    public String text;
    public String title;
}
