/*
 * Holds two play URLs and an expiry value as plain fields with getters and setters.
 * expireTimeStamp is an Integer, so it stays null until it is set and needs a null check before it
 * is unboxed.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

public class CourseLinkBean {
    private Integer expireTimeStamp;
    private String playUrl;
    private String playPcUrl;

    public Integer getExpireTimeStamp() {
        return expireTimeStamp;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getPlayPcUrl() {
        return playPcUrl;
    }

    public void setExpireTimeStamp(Integer expireTimeStamp) {
        this.expireTimeStamp = expireTimeStamp;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setPlayPcUrl(String playPcUrl) {
        this.playPcUrl = playPcUrl;
    }
}
