package com.ralronex.wujiaxinli.module.trtc.bean;

import java.io.Serializable;

/** Event data: the order whose call was handed over to the phone line, and whether that worked. */
public class SpecialLinePassBean implements Serializable {
    private final String orderId;
    private final boolean pass;

    public SpecialLinePassBean(String orderId, boolean pass) {
        this.orderId = orderId;
        this.pass = pass;
    }
}
