/*
 * One page of membership records. The records list feeds VipRecordAdapter, and the other fields
 * describe where the page sits in the full result.
 */
package com.ralronex.wujiaxinli.module.vip.bean;

import java.util.List;

/**
 * 会员记录，分页
 */
public class VipRecordListResponse {

    /**
     * countId and maxLimit are typed as Object, so they take any value, and callers must cast to
     * use them.
     */
    private Object countId;
    /**
     * current is the page index, size is the page size, pages is the page count and total is the
     * record count. Nothing keeps these consistent: total 45 with size 20 would mean 3 pages, but
     * the holder keeps whatever pages is set to.
     */
    private int current;
    private Object maxLimit;
    /**
     * This flag and searchCount are stored and returned without any logic here.
     */
    private boolean optimizeCountSql;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    private List<String> orders;
    /**
     * This is null if it is never set, and it holds only the current page's entries, not all total
     * records.
     */
    private List<MemberRecordBean> records;

    public Object getCountId() {
        return countId;
    }

    public int getCurrent() {
        return current;
    }

    public Object getMaxLimit() {
        return maxLimit;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public List<String> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<MemberRecordBean> getRecords() {
        return records;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCountId(Object countId) {
        this.countId = countId;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setMaxLimit(Object maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<MemberRecordBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
