package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Payload of a custom chat message: the order a listener sends for payment; its text holds the goods as JSON (InfoWrapperBean). Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class ServiceOrderSendMessage {
    public String businessID;
    public String text;
    public String title;
    public String noticeId;

    public static class InfoWrapperBean {
        public String title;
        public String goodsName;
        public String goodsNewPrice;
        public String goodsOldPrice;
        public String teacherIcon;
        public String teacherId;
        public String selectGoodsId;
        public int payStatus;
    }
}
