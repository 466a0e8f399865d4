/*
 * One goods row in the lower lists of the income settings screen. IncomeDescAdapter shows only
 * title and price; goodsId and priceId are just carried along.
 */
package com.ralronex.wujiaxinli.module.income.bean;

public class ServiceDescBean {
    private int goodsId;
    private String price;
    private int priceId;
    private String title;

    public int getGoodsId() {
        return goodsId;
    }

    public String getPrice() {
        return price;
    }

    public int getPriceId() {
        return priceId;
    }

    public String getTitle() {
        return title;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceId(int priceId) {
        this.priceId = priceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
