/*
 * Holds one page of consultation orders as a records list plus a total count, with the nested
 * ConsultOrder type for each row. Each setter stores its argument as given and each getter returns
 * it; there is no paging logic and no check. total is a separate int, not tied to records.size():
 * a page may carry 10 records while total reads 57 if the filler set it that way. Both classes
 * implement Serializable, and without an explicit serialVersionUID any change to their members
 * changes the computed one, so older serialized copies no longer read back.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of consultation orders.
 */
public class ConsultOrderListResponse implements Serializable {
    /**
     * Null until setRecords is called; the setter keeps the caller's list itself, so changes to
     * that list after setting show through getRecords.
     */
    private List<ConsultOrder> records;
    /**
     * An int that reads 0 when unset, so an empty result and an unset count look the same.
     */
    private int total;

    public List<ConsultOrder> getRecords() {
        return records;
    }

    public void setRecords(List<ConsultOrder> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One row of the list, with who served, when it was made, the paid price and the order's state
     * codes; it is its own class, separate from OrderListResponse.Order, with a different set of
     * fields.
     */
    public static class ConsultOrder implements Serializable {
        private int id;
        private int teacherId;
        /**
         * The teacher's name and icon are Strings that read null when unset.
         */
        private String teacherNickName;
        private String teacherIcon;
        /**
         * A long that reads 0 when unset.
         */
        private long createdTime;
        /**
         * Kept as a String, so a caller must parse it before doing sums or comparisons.
         */
        private String orderPayPrice;
        /**
         * This and the int codes after it read 0 when unset, and nothing in this class checks
         * their range.
         */
        private int orderServeStatus;
        /**
         * Total, used and remaining durations are three separate ints; none is computed from the
         * others here.
         */
        private int orderServeDuration;
        private int orderServeUsedDuration;
        private int orderServeRemainDuration;
        private int primaryType;
        private int serviceType;
        private int productType;
        private int practiceOrder;
        /**
         * transferOrder and showRefund are ints rather than booleans, so a reader compares them
         * against a value instead of testing a flag.
         */
        private int transferOrder;
        private int summaryStatus;
        private int showRefund;
        /**
         * A String that reads null when unset.
         */
        private String bizSourceApp;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public String getTeacherNickName() {
            return teacherNickName;
        }

        public void setTeacherNickName(String teacherNickName) {
            this.teacherNickName = teacherNickName;
        }

        public String getTeacherIcon() {
            return teacherIcon;
        }

        public void setTeacherIcon(String teacherIcon) {
            this.teacherIcon = teacherIcon;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public String getOrderPayPrice() {
            return orderPayPrice;
        }

        public void setOrderPayPrice(String orderPayPrice) {
            this.orderPayPrice = orderPayPrice;
        }

        public int getOrderServeStatus() {
            return orderServeStatus;
        }

        public void setOrderServeStatus(int orderServeStatus) {
            this.orderServeStatus = orderServeStatus;
        }

        public int getOrderServeDuration() {
            return orderServeDuration;
        }

        public void setOrderServeDuration(int orderServeDuration) {
            this.orderServeDuration = orderServeDuration;
        }

        public int getOrderServeUsedDuration() {
            return orderServeUsedDuration;
        }

        public void setOrderServeUsedDuration(int orderServeUsedDuration) {
            this.orderServeUsedDuration = orderServeUsedDuration;
        }

        public int getOrderServeRemainDuration() {
            return orderServeRemainDuration;
        }

        public void setOrderServeRemainDuration(int orderServeRemainDuration) {
            this.orderServeRemainDuration = orderServeRemainDuration;
        }

        public int getPrimaryType() {
            return primaryType;
        }

        public void setPrimaryType(int primaryType) {
            this.primaryType = primaryType;
        }

        public int getServiceType() {
            return serviceType;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public int getPracticeOrder() {
            return practiceOrder;
        }

        public void setPracticeOrder(int practiceOrder) {
            this.practiceOrder = practiceOrder;
        }

        public int getTransferOrder() {
            return transferOrder;
        }

        public void setTransferOrder(int transferOrder) {
            this.transferOrder = transferOrder;
        }

        public int getSummaryStatus() {
            return summaryStatus;
        }

        public void setSummaryStatus(int summaryStatus) {
            this.summaryStatus = summaryStatus;
        }

        public int getShowRefund() {
            return showRefund;
        }

        public void setShowRefund(int showRefund) {
            this.showRefund = showRefund;
        }

        public String getBizSourceApp() {
            return bizSourceApp;
        }

        public void setBizSourceApp(String bizSourceApp) {
            this.bizSourceApp = bizSourceApp;
        }
    }
}
