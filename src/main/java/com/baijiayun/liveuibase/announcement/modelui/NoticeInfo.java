package com.baijiayun.liveuibase.announcement.modelui;

/** A notice being edited: its text and link. */
public class NoticeInfo {
    public String content;
    public String link;
}
