package com.weldemex.commonlib.base.bean;

import java.io.Serializable;

/** Base of the education backend's paged payloads (a page of orders, of questions). */
public class BasePageEntity implements Serializable {
    private int totalRecordCount;

    public int getTotalRecordCount() {
        return totalRecordCount;
    }

    public void setTotalRecordCount(int totalRecordCount) {
        this.totalRecordCount = totalRecordCount;
    }
}
