/*
 * Pairs a title with a count. The only constructor takes both, so every instance starts with a
 * title and a count set.
 */
package com.ralronex.wujiaxinli.module.order.bean;

public class IndicatorBean {
    private String title;
    private int countNum;

    public IndicatorBean(String title, int countNum) {
        this.title = title;
        this.countNum = countNum;
    }

    public int getCountNum() {
        return countNum;
    }

    public String getTitle() {
        return title;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
