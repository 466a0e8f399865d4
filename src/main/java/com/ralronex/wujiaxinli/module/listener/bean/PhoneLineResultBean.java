/*
 * Groups a titled list of phone lines. The list is stored and returned as the same object, so
 * changes made through either reference are shared.
 */
package com.ralronex.wujiaxinli.module.listener.bean;

import java.util.List;

public class PhoneLineResultBean {

    private String title;
    private List<PhoneLineBean> lineList;

    public List<PhoneLineBean> getLineList() {
        return lineList;
    }

    public String getTitle() {
        return title;
    }

    public void setLineList(List<PhoneLineBean> lineList) {
        this.lineList = lineList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
