/*
 * A generic page of collected items: records holds this page's items of type T and pages the page
 * count, with getters and setters only and no checks.
 */
package com.ralronex.wujiaxinli.module.mycollection.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's collected items.
 */
public class CollectionListResultBean<T> implements Serializable {
    private List<T> records;
    private int pages;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
