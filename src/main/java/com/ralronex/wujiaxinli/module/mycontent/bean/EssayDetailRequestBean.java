/*
 * Carries a single essay id as a String, read and written only through its getter and setter.
 */
package com.ralronex.wujiaxinli.module.mycontent.bean;

public class EssayDetailRequestBean {
    private String essayId;

    public String getEssayId() {
        return essayId;
    }

    public void setEssayId(String essayId) {
        this.essayId = essayId;
    }
}
