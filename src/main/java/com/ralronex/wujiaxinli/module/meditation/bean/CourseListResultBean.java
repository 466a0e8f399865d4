/*
 * Pairs a page count with one page of CourseBean records. Both come back exactly as last set, with
 * records null and pages 0 beforehand.
 */
package com.ralronex.wujiaxinli.module.meditation.bean;

import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;

import java.util.List;

public class CourseListResultBean {
    private int pages;

    private List<CourseBean> records;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<CourseBean> getRecords() {
        return records;
    }

    public void setRecords(List<CourseBean> records) {
        this.records = records;
    }

}
