/*
 * Maps payment status names to their display text. Some pairs share the same text, paid and
 * success as well as closed and cancelled, so a display text does not lead back to a single
 * constant.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.bean;

public enum PayStatusBean {
    created("未付款"),
    paying("付款中"),
    paid("已付款"),
    refunding("退款中"),
    refunded("已退款"),
    success("已付款"),
    fail("交易失败"),
    finished("交易成功"),
    closed("交易关闭"),
    cancelled("交易关闭");
    private String value;

    PayStatusBean(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
