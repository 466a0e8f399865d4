package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of a custom chat message: the served-people notice (baseNotice4). Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class ServiceStatus4Message {
    public String businessID;
    public String text;
    public String title;
}
