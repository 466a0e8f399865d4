package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of consultation orders.
 */
public class ConsultOrderListResponse implements Serializable {
    private List<ConsultOrder> records;
    private int total;

    public List<ConsultOrder> getRecords() {
        return records;
    }

    public void setRecords(List<ConsultOrder> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ConsultOrder implements Serializable {
    }
}
