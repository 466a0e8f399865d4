/*
 * Gathers the state of one pricing screen: separate text and voice lists of PriceItemBean, the
 * currently chosen item and coupon, three check positions, a coupon flag, and a tag title and
 * type. The check positions and canUseCoupon start at -1 before any setter runs, while the object
 * references start null. The class performs no selection logic and does not keep the positions in
 * step with the lists.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.util.List;

public class PricePageBean {

    /**
     * -1 can never equal a list index, so it separates a position that was never set from a choice
     * of the first item at index 0.
     */
    private int audioCheckPosition = -1;

    private int textCheckPosition = -1;

    private int packageCheckPosition = -1;

    private int canUseCoupon = -1;
    private PriceItemBean priceItemBean;
    private CouponItemBean couponItemBean;
    /**
     * Both lists stay null until set, and the getters hand back the stored reference itself, so a
     * caller that edits a returned list edits the page state.
     */
    private List<PriceItemBean> textList;
    private List<PriceItemBean> voiceList;

    private String tagTitle;
    private int tagType;

    public int getAudioCheckPosition() {
        return audioCheckPosition;
    }

    public int getCanUseCoupon() {
        return canUseCoupon;
    }

    public CouponItemBean getCouponItemBean() {
        return couponItemBean;
    }

    public int getPackageCheckPosition() {
        return packageCheckPosition;
    }

    public PriceItemBean getPriceItemBean() {
        return priceItemBean;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public int getTagType() {
        return tagType;
    }

    public int getTextCheckPosition() {
        return textCheckPosition;
    }

    public List<PriceItemBean> getTextList() {
        return textList;
    }

    public List<PriceItemBean> getVoiceList() {
        return voiceList;
    }

    public void setAudioCheckPosition(int audioCheckPosition) {
        this.audioCheckPosition = audioCheckPosition;
    }

    public void setCanUseCoupon(int canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
    }

    public void setCouponItemBean(CouponItemBean couponItemBean) {
        this.couponItemBean = couponItemBean;
    }

    public void setPackageCheckPosition(int packageCheckPosition) {
        this.packageCheckPosition = packageCheckPosition;
    }

    public void setPriceItemBean(PriceItemBean priceItemBean) {
        this.priceItemBean = priceItemBean;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setTextCheckPosition(int textCheckPosition) {
        this.textCheckPosition = textCheckPosition;
    }

    public void setTextList(List<PriceItemBean> textList) {
        this.textList = textList;
    }

    public void setVoiceList(List<PriceItemBean> voiceList) {
        this.voiceList = voiceList;
    }
}
