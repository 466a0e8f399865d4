package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of a custom chat message: the paid notice on the user's side. Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class ServicePayedStudentNoticeMessage {
    public String businessID;
    public String text;
    public String title;
}
