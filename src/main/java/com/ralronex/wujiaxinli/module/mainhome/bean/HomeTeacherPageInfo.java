/*
 * One page of a teacher list: the requested page number, the total page count, and the teachers on
 * this page as TeacherInfoBean items, the same type HomeTeacherAdapterV3 binds.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.util.List;

public class HomeTeacherPageInfo {

    private int current;        //请求页数
    private int pages;            //总页数
    private List<TeacherInfoBean> records;  //老师列表

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<TeacherInfoBean> getRecords() {
        return records;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<TeacherInfoBean> records) {
        this.records = records;
    }
}
