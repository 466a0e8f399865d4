/*
 * Holds a chat type and a chat name as two mutable strings, set together through the constructor
 * or one at a time through the setters.
 */
package com.ralronex.wujiaxinli.module.homemessage.bean;

public class ChatTagBean {

    private String chatType;
    private String chatName;

    public ChatTagBean(String chatType, String chatName) {
        this.chatType = chatType;
        this.chatName = chatName;
    }

    public String getChatName() {
        return chatName;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }
}
