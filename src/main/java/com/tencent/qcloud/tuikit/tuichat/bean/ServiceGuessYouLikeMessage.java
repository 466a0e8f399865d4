package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.List;

/**
 * Payload of a custom chat message: the "guess you like" question tags (systemGuessYouLike). Read with Gson from the
 * message's custom data; businessID names the message type.
 */
public class ServiceGuessYouLikeMessage {
    public String businessID;
    public String text;
    public String title;
    public List<String> tagList;
}
