package com.weldemex.kuozhi.cuour.module.homewordlist.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The chapters of a word book.
 */
public class WordBookChapterList implements Serializable {
    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
    }
}
