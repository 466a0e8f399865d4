package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of a custom chat message: the recommended listeners notice (baseNotice9); its text holds a JSON array of TeacherRecommendInnerBean. Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class ServiceTeacherRecommendMessage {
    public String businessID;
    public String text;
    public String title;

    public static class TeacherRecommendInnerBean {
        public String teacherId;
        public String userNickname;
        public String userIcon;
    }
}
