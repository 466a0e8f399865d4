package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.List;

/**
 * Payload of a custom chat message: the listener introduction card (baseNotice1); its text holds the listener as JSON (InfoWrapperBean). Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class ServiceTeacherIntroduceMessage {
    public String businessID;
    public String text;
    public String title;

    public static class InfoWrapperBean {
        public String userNickname;
        public String userAutograph;
        public String userIcon;
        public String showPrice;
        public String oldPrice;
        public List<String> teacherFiled;
        public List<String> favorableCommentList;
    }
}
