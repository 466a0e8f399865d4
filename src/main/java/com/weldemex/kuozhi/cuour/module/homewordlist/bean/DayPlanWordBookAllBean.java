package com.weldemex.kuozhi.cuour.module.homewordlist.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * All words of a day plan, by day.
 */
public class DayPlanWordBookAllBean implements Serializable {
    private int totalRecordCount;
    private ArrayList<ListBean> list;

    public int getTotalRecordCount() {
        return totalRecordCount;
    }

    public void setTotalRecordCount(int totalRecordCount) {
        this.totalRecordCount = totalRecordCount;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
    }
}
