/*
 * Holds one coupon's batch, type, rate, deadline and the target it applies to, plus a list of the
 * same type in coupons. One class can therefore be read both as a single item and as the list
 * around it. It is Serializable, so it can be put into a Bundle or an Intent.
 */
package com.weldemex.kuozhi.cuour.module.myCoupon.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A coupon of the learner, or the list of them.
 */
public class MyCouponBean implements Serializable {
    private String batchName;
    private String type;
    /**
     * The rate is kept as text, as received, and nothing here turns it into a number.
     */
    private String rate;
    private long deadline;
    private int targetId;
    private String targetType;
    private String targetName;
    /**
     * The list uses this class's own type, so the list and its items share one bean. It stays null
     * until setCoupons is called.
     */
    private ArrayList<MyCouponBean> coupons;

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public ArrayList<MyCouponBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(ArrayList<MyCouponBean> coupons) {
        this.coupons = coupons;
    }
}
