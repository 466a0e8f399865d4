/*
 * Pairs a page count with one page of TeacherInfoBean records.
 */
package com.ralronex.wujiaxinli.module.meditation.bean;

import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

import java.util.ArrayList;
import java.util.List;

public class TeacherListResultBean {
    private int pages;
    /**
     * Starts as an empty list, so getRecords never returns null unless setRecords is called with
     * null.
     */
    private List<TeacherInfoBean> records = new ArrayList<>();

    public int getPages() {
        return pages;
    }

    public List<TeacherInfoBean> getRecords() {
        return records;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<TeacherInfoBean> records) {
        this.records = records;
    }
}
