/*
 * Holds one conversation-list entry: title, latest content and date, alias, icon, IM and
 * conversation ids, user id, user type, message type and unread count, plus collection, pin and
 * order-receive flags. Every member is a plain getter or setter, and it implements Serializable,
 * so an instance can be written with Java serialization.
 */
package com.ralronex.wujiaxinli.module.homemessage.bean;

import java.io.Serializable;

public class MessageTypeResponse implements Serializable {

    private String msgTitle;
    private String msgContent;
    private int msgType;
    private String msgDate;
    private String aliasName;
    private int userType;
    private String msgIcon;
    private String imId;
    private String conversationID;
    /**
     * Stored as given; no range is applied here, and it reads 0 until set.
     */
    private int unReadMsgCount;
    /**
     * The only field with a non-zero default: a new instance reads 1 here until setOrderReceive
     * changes it, while every other int field reads 0.
     */
    private int orderReceive = 1;
    private int isCollection;
    /**
     * The getter is isPinned and the setter is setPinned, so JavaBeans-style tools see this
     * property as "pinned", not "isPinned".
     */
    private boolean isPinned;//是否被置顶
    private String userId;

    public String getAliasName() {
        return aliasName;
    }

    public String getConversationID() {
        return conversationID;
    }

    public String getImId() {
        return imId;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgDate() {
        return msgDate;
    }

    public String getMsgIcon() {
        return msgIcon;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getOrderReceive() {
        return orderReceive;
    }

    public int getUnReadMsgCount() {
        return unReadMsgCount;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isPinned() {
        return isPinned;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgDate(String msgDate) {
        this.msgDate = msgDate;
    }

    public void setMsgIcon(String msgIcon) {
        this.msgIcon = msgIcon;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setOrderReceive(int orderReceive) {
        this.orderReceive = orderReceive;
    }

    public void setPinned(boolean pinned) {
        isPinned = pinned;
    }

    public void setUnReadMsgCount(int unReadMsgCount) {
        this.unReadMsgCount = unReadMsgCount;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
