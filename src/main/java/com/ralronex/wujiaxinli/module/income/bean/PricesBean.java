/*
 * Plain holder for one price entry of a goods record. The new and old prices are kept as strings,
 * not parsed, while isUse, priceId and sort are ints with no range checks.
 */
package com.ralronex.wujiaxinli.module.income.bean;

public class PricesBean {
    private int isUse;
    private String newPrice;
    private String oldPirce;
    private int priceId;
    private int sort;

    public int getIsUse() {
        return isUse;
    }

    public String getNewPrice() {
        return newPrice;
    }

    /**
     * The getter's name follows the field's spelling.
     */
    public String getOldPirce() {
        return oldPirce;
    }

    public int getPriceId() {
        return priceId;
    }

    public int getSort() {
        return sort;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public void setOldPirce(String oldPirce) {
        this.oldPirce = oldPirce;
    }

    public void setPriceId(int priceId) {
        this.priceId = priceId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
