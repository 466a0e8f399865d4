/*
 * Carries five order counters: unfinished, unpaid and unevaluated totals, plus listen-side
 * unfinished and unsummarized totals, each an int with a getter and setter.
 */
package com.ralronex.wujiaxinli.module.order.bean;

public class OrderCountResultBean {
    /**
     * Counters start at 0, and nothing here sums or validates them, so a negative or missing count
     * passes through unchanged.
     */
    private int listenUnFinishCount;
    private int listenUnSummarizeCount;
    /**
     * unFinishCount and listenUnFinishCount are separate fields, and the class keeps no relation
     * between them.
     */
    private int unFinishCount;
    private int unPayCount;
    private int unEvaluateCount;

    public int getListenUnFinishCount() {
        return listenUnFinishCount;
    }

    public int getListenUnSummarizeCount() {
        return listenUnSummarizeCount;
    }

    public int getUnEvaluateCount() {
        return unEvaluateCount;
    }

    public int getUnFinishCount() {
        return unFinishCount;
    }

    public int getUnPayCount() {
        return unPayCount;
    }

    public void setListenUnFinishCount(int listenUnFinishCount) {
        this.listenUnFinishCount = listenUnFinishCount;
    }

    public void setListenUnSummarizeCount(int listenUnSummarizeCount) {
        this.listenUnSummarizeCount = listenUnSummarizeCount;
    }

    public void setUnEvaluateCount(int unEvaluateCount) {
        this.unEvaluateCount = unEvaluateCount;
    }

    public void setUnFinishCount(int unFinishCount) {
        this.unFinishCount = unFinishCount;
    }

    public void setUnPayCount(int unPayCount) {
        this.unPayCount = unPayCount;
    }
}
