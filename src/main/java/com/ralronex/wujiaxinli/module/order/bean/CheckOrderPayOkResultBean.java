package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * Whether an order's payment has gone through: payStatus 1 when the server has the payment, 0
 * while it has none.
 */
public class CheckOrderPayOkResultBean implements Serializable {

    private int payStatus;

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }
}
