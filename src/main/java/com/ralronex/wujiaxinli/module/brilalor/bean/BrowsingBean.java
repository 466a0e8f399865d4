/*
 * Holds one visit to the listener's page as four String fields with plain getters and setters.
 */
package com.ralronex.wujiaxinli.module.brilalor.bean;

import java.io.Serializable;

/**
 * One visit to the listener's page.
 */
public class BrowsingBean implements Serializable {
    private String clientIm;
    /**
     * context is a String field, not an Android Context.
     */
    private String context;
    /**
     * createdTime is kept as a String and is not parsed here.
     */
    private String createdTime;
    private String userIcon;

    public String getClientIm() {
        return clientIm;
    }

    public void setClientIm(String clientIm) {
        this.clientIm = clientIm;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
