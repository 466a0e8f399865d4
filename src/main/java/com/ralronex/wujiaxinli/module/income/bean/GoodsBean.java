/*
 * Plain holder for one goods record: its title, content, id, time values, price type and a list of
 * PricesBean entries, filled and read only through its getters and setters. No value is checked or
 * converted on the way in or out.
 */
package com.ralronex.wujiaxinli.module.income.bean;

import java.util.List;

public class GoodsBean {
    private String goodsContent;
    private int goodsId;
    private int goodsTime;
    private String goodsTitle;
    private int priceType;
    private int validTime;
    private List<PricesBean> prices;

    public String getGoodsContent() {
        return goodsContent;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsTime() {
        return goodsTime;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public int getPriceType() {
        return priceType;
    }

    /**
     * Null until setPrices is called; it returns the stored list itself, so changes made by the
     * caller show through here.
     */
    public List<PricesBean> getPrices() {
        return prices;
    }

    public int getValidTime() {
        return validTime;
    }

    public void setGoodsContent(String goodsContent) {
        this.goodsContent = goodsContent;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsTime(int goodsTime) {
        this.goodsTime = goodsTime;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setPrices(List<PricesBean> prices) {
        this.prices = prices;
    }

    public void setValidTime(int validTime) {
        this.validTime = validTime;
    }
}
