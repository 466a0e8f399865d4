package com.ralronex.wujiaxinli.module.brilalor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the users who looked at the listener's page.
 */
public class BrowsingRecordResultBean implements Serializable {
    private List<BrowsingBean> records;
    private int pages;

    public List<BrowsingBean> getRecords() {
        return records;
    }

    public void setRecords(List<BrowsingBean> records) {
        this.records = records;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
