/*
 * Holds one page of listening or supervision orders as a records list and a total count, with the
 * nested Order type for each row. Setters store their arguments as given and getters return them,
 * with no paging logic. total is its own int and is not derived from records.size(), so the two
 * agree only when the filler made them agree. Both classes implement Serializable; without an
 * explicit serialVersionUID, changing a member changes the computed one and breaks reading older
 * serialized copies.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of listening or supervision orders.
 */
public class OrderListResponse implements Serializable {
    /**
     * Null until setRecords runs; the setter keeps the caller's list itself, not a copy.
     */
    private List<Order> records;
    /**
     * An int that reads 0 when unset, so an unset count and an empty result look the same.
     */
    private int total;

    public List<Order> getRecords() {
        return records;
    }

    public void setRecords(List<Order> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One row of the list, keyed to the user rather than to a teacher as in
     * ConsultOrderListResponse.ConsultOrder; the two row types are separate and hold different
     * fields.
     */
    public static class Order implements Serializable {
        private int id;
        private int userId;
        private String userNickName;
        private String userIcon;
        /**
         * A String that reads null when unset, kept separate from the int userId.
         */
        private String stuImId;
        /**
         * A long that reads 0 when unset.
         */
        private long createdTime;
        /**
         * orderServeStatus and the int codes after it read 0 when unset and are not range-checked
         * here.
         */
        private int orderServeStatus;
        /**
         * Only the total and remaining durations are carried on this row, with no used duration,
         * and neither is computed from the other.
         */
        private int orderServeDuration;
        private int orderServeRemainDuration;
        private int primaryType;
        private int serviceType;
        private int productType;
        /**
         * An int rather than a boolean, so readers compare it against a value instead of testing a
         * flag.
         */
        private int showCallBack;
        private int summaryStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public String getStuImId() {
            return stuImId;
        }

        public void setStuImId(String stuImId) {
            this.stuImId = stuImId;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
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

        public int getShowCallBack() {
            return showCallBack;
        }

        public void setShowCallBack(int showCallBack) {
            this.showCallBack = showCallBack;
        }

        public int getSummaryStatus() {
            return summaryStatus;
        }

        public void setSummaryStatus(int summaryStatus) {
            this.summaryStatus = summaryStatus;
        }
    }
}
