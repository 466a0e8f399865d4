package com.baijiayun.livebase.models;

/** Parsed payload of a single-emoji or single-image chat message. */
public class LPMessageDataModel extends LPDataModel {
    public String type;
    public String key;
    public String url;
    public int width;
    public int height;
}
