/*
 * Groups chapters under one title for an expandable list; each group starts out expanded.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.util.ArrayList;
import java.util.List;

public class ChapterGroup {
    private List<Chapter> chapterList;
    private String chapterTitle;
    private int id;
    private boolean isExpand = true;

    /**
     * Never returns null. A null field yields a new empty list on each call, so items added to
     * that list are not kept in the group.
     */
    public List<Chapter> getChapterList() {
        return null == chapterList ? new ArrayList<>() : chapterList;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public int getId() {
        return id;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setChapterList(List<Chapter> chapterList) {
        this.chapterList = chapterList;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setId(int id) {
        this.id = id;
    }
}
