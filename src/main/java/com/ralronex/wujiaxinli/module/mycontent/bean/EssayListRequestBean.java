/*
 * Page number and page size for an article list request; nothing fills a default or checks a
 * range, so both stay 0 until set.
 */
package com.ralronex.wujiaxinli.module.mycontent.bean;

import java.io.Serializable;

/**
 * Body of an article list request.
 */
public class EssayListRequestBean implements Serializable {
    private int page;
    private int pageSize;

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
