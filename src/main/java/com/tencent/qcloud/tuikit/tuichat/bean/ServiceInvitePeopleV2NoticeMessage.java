package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of a custom chat message: the second invitation notice (baseNotice42). Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class ServiceInvitePeopleV2NoticeMessage {
    public String businessID;
    public String text;
    public String title;
}
