package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of a custom chat message: the listener-resting notice (baseNotice7). Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class ServiceNotice7Message {
    public String businessID;
    public String text;
    public String title;
}
