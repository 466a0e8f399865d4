/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.annotations.SerializedName;

/** A product of the room's shop, as the room server lists it; an empty id is no product. */
public class LPLiveProductModel extends LPDataModel {
    @SerializedName("id")
    private String id = "";
    @SerializedName("name")
    private String name;
    @SerializedName("serial_number")
    private int serialNumber;
    @SerializedName("price")
    private double price;
    @SerializedName("discount_price")
    private double discountPrice;
    @SerializedName("discount_price_hide")
    private boolean discountPriceHide;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("buy_url")
    private String buyUrl;
    @SerializedName("on_shelf")
    private boolean onShelf;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public double getPrice() {
        return price;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public boolean isDiscountPriceHide() {
        return discountPriceHide;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    public boolean isOnShelf() {
        return onShelf;
    }

    public void setOnShelf(boolean onShelf) {
        this.onShelf = onShelf;
    }
}
