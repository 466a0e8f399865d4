/*
 * Carries an order refund request as three strings: contact info, refund remark and refund reason.
 * Each has a plain getter and setter, nothing is validated, and any field may be null or empty.
 */
package com.ralronex.wujiaxinli.module.our.bean;

/**
 * @description : 订单退款
 */
public class FeedbackOrderRefundRequestBean {
    /**
     * 联系信息
     */
    private String contactInfo;
    /**
     * 退款备注
     */
    private String refundMark;
    /**
     * 申请退款理由
     */
    private String refundReason;

    public String getContactInfo() {
        return contactInfo;
    }

    public String getRefundMark() {
        return refundMark;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setRefundMark(String refundMark) {
        this.refundMark = refundMark;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }
}
