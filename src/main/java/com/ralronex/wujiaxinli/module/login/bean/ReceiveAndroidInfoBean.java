/*
 * Carries two int values through plain accessors with no checks; fields never set read back as 0,
 * the Java default for int.
 */
package com.ralronex.wujiaxinli.module.login.bean;

public class ReceiveAndroidInfoBean {
    private int asaId;
    private int needRetry;

    public ReceiveAndroidInfoBean() {
    }

    public int getAsaId() {
        return this.asaId;
    }

    public int getNeedRetry() {
        return this.needRetry;
    }

    public void setAsaId(int asaId) {
        this.asaId = asaId;
    }

    public void setNeedRetry(int needRetry) {
        this.needRetry = needRetry;
    }
}
