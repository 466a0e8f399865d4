/*
 * Pairs a phone line's id with its display title, both plain strings that stay null until set.
 */
package com.ralronex.wujiaxinli.module.listener.bean;

public class PhoneLineBean {

    private String lineId;
    private String lineTitle;

    public String getLineId() {
        return lineId;
    }

    public String getLineTitle() {
        return lineTitle;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setLineTitle(String lineTitle) {
        this.lineTitle = lineTitle;
    }
}
