/*
 * Holds one page of board orders: the order records and the pages count, with plain getters and
 * setters.
 */
package com.ralronex.wujiaxinli.module.brilalor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the listener board's orders.
 */
public class BoardOrderResultBean implements Serializable {
    /**
     * records stays null until it is set.
     */
    private List<OrderInfoBean> records;
    private int pages;

    public List<OrderInfoBean> getRecords() {
        return records;
    }

    public void setRecords(List<OrderInfoBean> records) {
        this.records = records;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
