package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of a custom chat message: the can-take-orders notice (baseNotice8). Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class ServiceStatus8Message {
    public String businessID;
    public String text;
    public String title;
}
