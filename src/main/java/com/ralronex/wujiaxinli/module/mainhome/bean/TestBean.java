/*
 * Holds one entry's content, price and access fields, and derives two yes/no answers from its int
 * flags.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

public class TestBean {

    private String content;
    private String goodsPrice;
    private int id;
    private String imageInfo;
    private int memberExclusive;
    private int memberFree;
    private int showPrice;
    private int testCount;
    private String testUrl;
    private String title;

    /**
     * True when memberExclusive plus memberFree is above zero: 0 and 1 gives true, while 0 and 0
     * gives false. The sum is plain int arithmetic, so a negative value can cancel a positive one
     * (-1 and 1 gives false), and two very large values can wrap below zero and also give false.
     */
    public boolean isVipGoods() {
        return (getMemberExclusive() + getMemberFree()) > 0;
    }

    /**
     * Only the exact value 1 counts as true; 0, 2 or any other value gives false. There is no int
     * getter, so this is the only way to read showPrice.
     */
    public boolean isShowPrice() {
        return showPrice == 1;
    }

    public void setShowPrice(int showPrice) {
        this.showPrice = showPrice;
    }

    public String getContent() {
        return content;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public int getId() {
        return id;
    }

    public String getImageInfo() {
        return imageInfo;
    }

    public int getMemberExclusive() {
        return memberExclusive;
    }

    public int getMemberFree() {
        return memberFree;
    }

    public int getTestCount() {
        return testCount;
    }

    public String getTestUrl() {
        return testUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageInfo(String imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setMemberExclusive(int memberExclusive) {
        this.memberExclusive = memberExclusive;
    }

    public void setMemberFree(int memberFree) {
        this.memberFree = memberFree;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }

    public void setTestUrl(String testUrl) {
        this.testUrl = testUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
