package com.ralronex.wujiaxinli.module.order.bean;

/**
 * One row of the pay-type list: its icon, title and the pay type it stands for.
 */
public class PayListBean {

    private int payIcon;
    private String payTitle;
    private int payType;

    public int getPayIcon() {
        return payIcon;
    }

    public void setPayIcon(int payIcon) {
        this.payIcon = payIcon;
    }

    public String getPayTitle() {
        return payTitle;
    }

    public void setPayTitle(String payTitle) {
        this.payTitle = payTitle;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
