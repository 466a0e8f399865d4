package com.weldemex.kuozhi.cuour.module.homewordlist.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The words of a word book, by chapter.
 */
public class ChapterWordBookBean implements Serializable {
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
