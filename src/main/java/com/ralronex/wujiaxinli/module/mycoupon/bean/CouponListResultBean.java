/*
 * Holds one coupon list result: a page of coupon records with its paging totals, plus two separate
 * counts, one for usable coupons and one for unusable coupons.
 */
package com.ralronex.wujiaxinli.module.mycoupon.bean;

import com.ralronex.wujiaxinli.module.order.bean.CouponItemBean;

import java.util.List;

public class CouponListResultBean {

    /**
     * This is the paging wrapper; it stays null until set, so callers reading the records must
     * check it first.
     */
    private RecordsBean couponList;
    private int totalCanNoUseCount;
    private int totalCanUseCount;

    public RecordsBean getCouponList() {
        return couponList;
    }

    public void setCouponList(RecordsBean couponList) {
        this.couponList = couponList;
    }

    public int getTotalCanNoUseCount() {
        return totalCanNoUseCount;
    }

    public void setTotalCanNoUseCount(int totalCanNoUseCount) {
        this.totalCanNoUseCount = totalCanNoUseCount;
    }

    public int getTotalCanUseCount() {
        return totalCanUseCount;
    }

    public void setTotalCanUseCount(int totalCanUseCount) {
        this.totalCanUseCount = totalCanUseCount;
    }

    /**
     * One page of results: records holds the items, while total and pages hold the overall item
     * and page counts as given to the setters.
     */
    public static class RecordsBean {

        private int pages;
        private int total;
        private List<CouponItemBean> records;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<CouponItemBean> getRecords() {
            return records;
        }

        public void setRecords(List<CouponItemBean> records) {
            this.records = records;
        }

    }
}
