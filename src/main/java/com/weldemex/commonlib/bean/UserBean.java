/*
 * Holds the signed-in learner's fields, each with its own getter and setter, and is Serializable
 * so the whole object can be written and read as one value.
 */
package com.weldemex.commonlib.bean;

import java.io.Serializable;

/** The signed-in learner, as the server returns it at sign-in and the session keeps it. */
public class UserBean implements Serializable {

    /**
     * An int, so a bean never given an id reads 0 rather than null.
     */
    private int id;
    private String token;
    private String nickname;
    private String smallAvatar;
    private String mobile;
    /**
     * mobile and pureMobile are kept as two separate strings; neither is derived from the other,
     * and each setter changes only its own field.
     */
    private String pureMobile;
    /**
     * A primitive: it reads false until set.
     */
    private boolean hasMba;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSmallAvatar() {
        return smallAvatar;
    }

    public void setSmallAvatar(String smallAvatar) {
        this.smallAvatar = smallAvatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPureMobile() {
        return pureMobile;
    }

    public void setPureMobile(String pureMobile) {
        this.pureMobile = pureMobile;
    }

    public boolean isHasMba() {
        return hasMba;
    }

    public void setHasMba(boolean hasMba) {
        this.hasMba = hasMba;
    }
}
