/*
 * Holds what a listener sells for one listing: the listener's name, icon and signature text, the
 * goods grouped by tag, the chosen price item and coupon, and whether a coupon may be used.
 * Setters store values as given and getters return them, so the chosen price and coupon are only
 * as current as the last call to their setters.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What a listener sells: their goods by tag, the chosen price and coupon, and who they are.
 */
public class TeacherProduceResultBean implements Serializable {
    private String userNickname;
    private String userIcon;
    private String userAutograph;
    private String choiceTitle;
    /**
     * An int rather than a boolean, 0 when unset, so readers compare it against a value rather
     * than testing a flag.
     */
    private int canUseCoupon;
    /**
     * Null until set; the setter keeps the caller's list rather than a copy.
     */
    private List<PricePageBean> goodsTagList;
    /**
     * Both the chosen price and the chosen coupon are null until set, so a reader must allow for
     * either being absent.
     */
    private PriceItemBean priceItemBean;
    private CouponItemBean couponItemBean;

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserAutograph() {
        return userAutograph;
    }

    public void setUserAutograph(String userAutograph) {
        this.userAutograph = userAutograph;
    }

    public String getChoiceTitle() {
        return choiceTitle;
    }

    public void setChoiceTitle(String choiceTitle) {
        this.choiceTitle = choiceTitle;
    }

    public int getCanUseCoupon() {
        return canUseCoupon;
    }

    public void setCanUseCoupon(int canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
    }

    public List<PricePageBean> getGoodsTagList() {
        return goodsTagList;
    }

    public void setGoodsTagList(List<PricePageBean> goodsTagList) {
        this.goodsTagList = goodsTagList;
    }

    public PriceItemBean getPriceItemBean() {
        return priceItemBean;
    }

    public void setPriceItemBean(PriceItemBean priceItemBean) {
        this.priceItemBean = priceItemBean;
    }

    public CouponItemBean getCouponItemBean() {
        return couponItemBean;
    }

    public void setCouponItemBean(CouponItemBean couponItemBean) {
        this.couponItemBean = couponItemBean;
    }
}
