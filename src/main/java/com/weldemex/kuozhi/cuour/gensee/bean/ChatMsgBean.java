/*
 * Plain mutable holder for one chat message: ids, group id, sender uid, receiver id, group flag,
 * message type, timestamp, censor type, and plain and rich text. It has one getter and one setter
 * per field and no checks or other logic, so nothing keeps the fields consistent with each other.
 */
package com.weldemex.kuozhi.cuour.gensee.bean;

public class ChatMsgBean {

    private String id;
    private String groupId;
    private long uid;
    private String content;
    private int chatMsgType;
    /**
     * Like the other numeric fields, this defaults to 0 until it is set.
     */
    private long timeStamp;
    private long receiverId;
    private String censorType;
    /**
     * The boolean field isGroup is exposed as isGroup() and setGroup(), which is the JavaBeans
     * naming for a boolean property called group.
     */
    private boolean isGroup;
    private int chatId;
    /**
     * Holds the marked-up form of the message next to the plain content field; the setters do not
     * sync the two.
     */
    private String richText;

    public String getCensorType() {
        return censorType;
    }

    public void setCensorType(String censorType) {
        this.censorType = censorType;
    }

    public int getChatId() {
        return chatId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public int getChatMsgType() {
        return chatMsgType;
    }

    public void setChatMsgType(int chatMsgType) {
        this.chatMsgType = chatMsgType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(long receiverId) {
        this.receiverId = receiverId;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }
}
