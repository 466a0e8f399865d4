/*
 * Holds the listener board data: a Performance summary, counts of unfinished and finished orders,
 * the two order lists and a list of BrowsingBean visits. All of it sits behind plain getters and
 * setters.
 */
package com.ralronex.wujiaxinli.module.brilalor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The listener board: today's performance, open and finished orders, recent visitors.
 */
public class BrilaLorResultBean implements Serializable {
    private Performance performance;
    /**
     * The counts are separate fields from the order lists, and nothing here keeps them equal to
     * the list sizes.
     */
    private int unfinishedNums;
    private int finishedNums;
    private List<OrderInfoBean> unfinishedOrders;
    private List<OrderInfoBean> finishedOrders;
    /**
     * bhList holds BrowsingBean entries and is null until set.
     */
    private List<BrowsingBean> bhList;

    public Performance getPerformance() {
        return performance;
    }

    public void setPerformance(Performance performance) {
        this.performance = performance;
    }

    public int getUnfinishedNums() {
        return unfinishedNums;
    }

    public void setUnfinishedNums(int unfinishedNums) {
        this.unfinishedNums = unfinishedNums;
    }

    public int getFinishedNums() {
        return finishedNums;
    }

    public void setFinishedNums(int finishedNums) {
        this.finishedNums = finishedNums;
    }

    public List<OrderInfoBean> getUnfinishedOrders() {
        return unfinishedOrders;
    }

    public void setUnfinishedOrders(List<OrderInfoBean> unfinishedOrders) {
        this.unfinishedOrders = unfinishedOrders;
    }

    public List<OrderInfoBean> getFinishedOrders() {
        return finishedOrders;
    }

    public void setFinishedOrders(List<OrderInfoBean> finishedOrders) {
        this.finishedOrders = finishedOrders;
    }

    public List<BrowsingBean> getBhList() {
        return bhList;
    }

    public void setBhList(List<BrowsingBean> bhList) {
        this.bhList = bhList;
    }

    /**
     * Performance pairs an order count with a performance value. Both are stored as given.
     */
    public static class Performance implements Serializable {
        private int orderNum;
        /**
         * The performance value is a String and is not parsed here.
         */
        private String performance;

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public String getPerformance() {
            return performance;
        }

        public void setPerformance(String performance) {
            this.performance = performance;
        }
    }
}
