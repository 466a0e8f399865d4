/*
 * Holds one chapter record: its id, title, content, content type, source info and time, and study
 * status, plus a list of child chapters of the same type and an expanded flag. Because it is
 * Serializable, a whole record can be passed on together with its children, as long as the child
 * list itself is a serializable list such as ArrayList.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;
import java.util.List;

public class ChapterListBean implements Serializable {

    private int id;
    private String chapterTitle;
    private int contentType;
    private String sourceInfo;
    private String chapterContent;
    private int sourceTime;
    private int studyStatus;
    /**
     * Child chapters reuse this class, so the data can form a tree; the field stays null until
     * setChapterList is called.
     */
    private List<ChapterListBean> chapterList;
    /**
     * Defaults to false; only setExpand changes it, and no other member here reads it.
     */
    private boolean isExpand;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public List<ChapterListBean> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<ChapterListBean> chapterList) {
        this.chapterList = chapterList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getSourceInfo() {
        return sourceInfo;
    }

    public void setSourceInfo(String sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    public int getSourceTime() {
        return sourceTime;
    }

    public void setSourceTime(int sourceTime) {
        this.sourceTime = sourceTime;
    }

    public int getStudyStatus() {
        return studyStatus;
    }

    public void setStudyStatus(int studyStatus) {
        this.studyStatus = studyStatus;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }
}
