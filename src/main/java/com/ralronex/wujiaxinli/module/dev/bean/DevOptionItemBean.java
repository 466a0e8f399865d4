package com.ralronex.wujiaxinli.module.dev.bean;

/** One entry of the developer options list: its key (a DevOptionType value) and its label. */
public class DevOptionItemBean {

    private final String mType;
    private final String title;

    public DevOptionItemBean(String mType, String title) {
        this.mType = mType;
        this.title = title;
    }

    public String getmType() {
        return mType;
    }

    public String getTitle() {
        return title;
    }
}
