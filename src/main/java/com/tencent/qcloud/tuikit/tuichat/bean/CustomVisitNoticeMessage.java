package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of a custom chat message: the profile-visit notice (visit_notice). Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class CustomVisitNoticeMessage {
    public String businessID;
    public String text;
}
