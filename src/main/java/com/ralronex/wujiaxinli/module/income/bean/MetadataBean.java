/*
 * Plain Serializable holder of two strings, a title and a price; the price is kept as text, not as
 * a number.
 */
package com.ralronex.wujiaxinli.module.income.bean;

import java.io.Serializable;

/**
 * A service level's title and price.
 */
public class MetadataBean implements Serializable {
    private String title;
    private String price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
