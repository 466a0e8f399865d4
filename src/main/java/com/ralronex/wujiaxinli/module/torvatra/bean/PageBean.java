/*
 * Holds one page of results: the records for that page plus the total number of pages.
 */
package com.ralronex.wujiaxinli.module.torvatra.bean;

import java.util.List;

public class PageBean<T> {
    private int pages;
    private List<T> records;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
