package com.baijiayun.videoplayer.bean;

import java.io.Serializable;

/** Stand-in (player core): the scrolling "horse lamp" text a video's owner asks to show over it. */
public class HorseLamp implements Serializable {
    public String value;
    public String color;
    public int fontSize;

    public String getValue() {
        return value;
    }

    public String getColor() {
        return color;
    }

    public int getFontSize() {
        return fontSize;
    }
}
