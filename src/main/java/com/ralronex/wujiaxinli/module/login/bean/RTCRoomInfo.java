/*
 * Carries a long expiry, an int provider code and two strings, a token and a user id, through
 * plain accessors. Setters store each argument unchanged, and fields never set keep the Java
 * defaults, 0 or null.
 */
package com.ralronex.wujiaxinli.module.login.bean;

public class RTCRoomInfo {
    private long expire;
    private int provider;
    private String token;
    private String userId;

    public RTCRoomInfo() {
    }

    public long getExpire() {
        return this.expire;
    }

    public int getProvider() {
        return this.provider;
    }

    public String getToken() {
        return this.token;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setProvider(int provider) {
        this.provider = provider;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
