/*
 * Carries one refund record (a title, info text, a date string and an int status) and implements
 * Parcelable so lists of it can travel in a Bundle. writeToParcel writes the four fields in a
 * fixed order. The Parcel constructor used by CREATOR and readFromParcel both read them back in
 * that same order.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundBean implements Parcelable {

    private String refundTitle;

    private String refundInfo;

    private String refundDate;

    private int refundStatus;

    public String getRefundDate() {
        return refundDate;
    }

    public String getRefundInfo() {
        return refundInfo;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getRefundTitle() {
        return refundTitle;
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    public void setRefundInfo(String refundInfo) {
        this.refundInfo = refundInfo;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundTitle(String refundTitle) {
        this.refundTitle = refundTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this existing instance instead of making a new one, and it must read in the same
     * order that writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        refundTitle = source.readString();
        refundInfo = source.readString();
        refundDate = source.readString();
        refundStatus = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(refundTitle);
        dest.writeString(refundInfo);
        dest.writeString(refundDate);
        dest.writeInt(refundStatus);
    }

    /**
     * Android looks up this public static field by name to rebuild instances; newArray returns an
     * array of nulls for the platform to fill.
     */
    public static final Parcelable.Creator<RefundBean> CREATOR = new Parcelable.Creator<RefundBean>(){
        @Override
        public RefundBean createFromParcel(Parcel source) {
            return new RefundBean(source);
        }

        @Override
        public RefundBean[] newArray(int size) {
            return new RefundBean[size];
        }
    };

    public RefundBean(){

    }
    public RefundBean(Parcel parcel) {
        refundTitle = parcel.readString();
        refundInfo = parcel.readString();
        refundDate = parcel.readString();
        refundStatus = parcel.readInt();
    }
}
