/*
 * Wraps one page of CommentBean records with a page count. Records stays null until set, so
 * callers should check before iterating.
 */
package com.ralronex.wujiaxinli.module.meditation.bean;

import java.util.List;

/**
 * 评论
 */
public class CommentListResultBean {
    private int pages;
    private List<CommentBean> records;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<CommentBean> getRecords() {
        return records;
    }

    public void setRecords(List<CommentBean> records) {
        this.records = records;
    }
}
