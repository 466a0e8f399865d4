/*
 * Holds one purchased or taken item as the server sends it: status flags, price, image, order and
 * record ids, and report and test URLs. The int flags are stored raw. Two derived getters turn
 * showPrice and the membership fields into booleans for TorvaTraAdapter. The adapter also reads
 * deblockStatus and completeStatus to pick its action label.
 */
package com.ralronex.wujiaxinli.module.torvatra.bean;

public class TorvaTraBean {

    /**
     * TorvaTraAdapter checks this only when deblockStatus is not 1, and treats 1 as the "go pay"
     * state.
     */
    private int completeStatus;
    private String content;
    private String creatTime;
    private String goodId;
    /**
     * Kept as a string; the adapter formats it to two decimals for display.
     */
    private String goodsPrice;
    /**
     * A single string passed to the image loader as the image source.
     */
    private String imageList;
    private int memberExclusive;
    private int memberFree;
    private String orderSn;
    private String recordId;
    private String reportUrl;
    private int showPrice;
    private String testUrl;
    private String title;
    /**
     * TorvaTraAdapter treats 1 as unlocked and labels the button "view report", whatever
     * completeStatus is.
     */
    private int deblockStatus;

    public int getDeblockStatus() {
        return deblockStatus;
    }

    public void setDeblockStatus(int deblockStatus) {
        this.deblockStatus = deblockStatus;
    }

    /**
     * Only exactly 1 counts as shown; 0, 2 or -1 all return false.
     */
    public boolean isShowPrice() {
        return showPrice == 1;
    }

    /**
     * True when the two membership fields sum to more than zero. For example, exclusive 1 and free
     * 0 give true, both 0 give false, and 1 with -1 gives false.
     */
    public boolean isVipGoods() {
        return getMemberExclusive() + getMemberFree() > 0;
    }

    public int getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(int completeStatus) {
        this.completeStatus = completeStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public int getMemberExclusive() {
        return memberExclusive;
    }

    public void setMemberExclusive(int memberExclusive) {
        this.memberExclusive = memberExclusive;
    }

    public int getMemberFree() {
        return memberFree;
    }

    public void setMemberFree(int memberFree) {
        this.memberFree = memberFree;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public int getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(int showPrice) {
        this.showPrice = showPrice;
    }

    public String getTestUrl() {
        return testUrl;
    }

    public void setTestUrl(String testUrl) {
        this.testUrl = testUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
