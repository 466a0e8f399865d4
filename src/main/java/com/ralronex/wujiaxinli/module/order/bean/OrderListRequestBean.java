/*
 * Carries a list type and paging values as three ints with plain accessors and no logic.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * Body of an order list request.
 */
public class OrderListRequestBean implements Serializable {
    private int type;
    /**
     * page and pageSize read 0 when unset; nothing here supplies a default or checks their range.
     */
    private int page;
    private int pageSize;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
