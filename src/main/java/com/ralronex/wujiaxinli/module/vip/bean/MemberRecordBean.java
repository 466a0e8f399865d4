/*
 * One membership history entry. VipRecordAdapter shows its four string fields as they are, and
 * VipRecordListResponse carries a page of these entries.
 */
package com.ralronex.wujiaxinli.module.vip.bean;

public class MemberRecordBean {

    /**
     * Times are stored as strings and are never parsed, so the adapter shows whatever text was
     * set.
     */
    private String beginTime;
    private String memberValidity;
    private String operateContent;
    private String operateInfo;
    /**
     * This is the only int field, and the record adapter never reads it.
     */
    private int operateType;

    public String getBeginTime() {
        return beginTime;
    }

    public String getMemberValidity() {
        return memberValidity;
    }

    public String getOperateContent() {
        return operateContent;
    }

    public String getOperateInfo() {
        return operateInfo;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setMemberValidity(String memberValidity) {
        this.memberValidity = memberValidity;
    }

    public void setOperateContent(String operateContent) {
        this.operateContent = operateContent;
    }

    public void setOperateInfo(String operateInfo) {
        this.operateInfo = operateInfo;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }
}
