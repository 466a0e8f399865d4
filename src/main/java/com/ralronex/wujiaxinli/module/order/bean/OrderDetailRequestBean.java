package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * Body of an order detail request.
 */
public class OrderDetailRequestBean implements Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
