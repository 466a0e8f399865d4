package com.ralronex.wujiaxinli.module.mycollection.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's collected items.
 */
public class CollectionListResultBean implements Serializable {
    private List<Object> records;
    private int pages;

    public List<Object> getRecords() {
        return records;
    }

    public void setRecords(List<Object> records) {
        this.records = records;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
