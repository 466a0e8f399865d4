/*
 * Holds the user behind a chat id as a serializable bean: an int user type and user id, a nickname
 * and an icon string, each with a plain getter and setter. BaseCalledService fills one from the
 * server to learn who is calling.
 */
package com.ralronex.wujiaxinli.module.trtc.bean;

import java.io.Serializable;

/**
 * The user behind a chat id.
 */
public class QueryUserInfoByImIdResponse implements Serializable {
    private int userType;
    private int userId;
    private String userNickname;
    /**
     * Kept as the string the server sends; null until set.
     */
    private String userIcon;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
