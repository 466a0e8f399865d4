/*
 * Carries one comment's text, praise data, author fields and attached images as plain fields with
 * matching getters and setters, and holds no logic.
 */
package com.ralronex.wujiaxinli.module.meditation.bean;

import java.util.List;

/**
 * 评论数据bean
 */
public class CommentBean {

    private String commentContent;
    private int praiseCount;
    private String subTime;
    private String userIcon;
    private int userId;
    private int id;
    /**
     * Stored as an int, so it is 0 until set; no meaning is attached to its values here.
     */
    private int praiseStatus;
    private String userNickname;
    /**
     * Declared with a wildcard element type, so items read back as Object and must be cast. No
     * non-null item can be added through the returned list, and the setter takes a list of any
     * element type.
     */
    private List<?> commentImg;

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getSubTime() {
        return subTime;
    }

    public void setSubTime(String subTime) {
        this.subTime = subTime;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPraiseStatus() {
        return praiseStatus;
    }

    public void setPraiseStatus(int praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public List<?> getCommentImg() {
        return commentImg;
    }

    public void setCommentImg(List<?> commentImg) {
        this.commentImg = commentImg;
    }
}
