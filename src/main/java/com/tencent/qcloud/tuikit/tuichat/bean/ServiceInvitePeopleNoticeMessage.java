package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of a custom chat message: the invitation notice (baseNotice41). Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class ServiceInvitePeopleNoticeMessage {
    public String businessID;
    public String text;
    public String title;
}
