package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of listening or supervision orders.
 */
public class OrderListResponse implements Serializable {
    private List<Order> records;
    private int total;

    public List<Order> getRecords() {
        return records;
    }

    public void setRecords(List<Order> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class Order implements Serializable {
    }
}
