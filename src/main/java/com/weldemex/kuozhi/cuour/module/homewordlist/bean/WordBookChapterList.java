/*
 * Serializable wrapper around a list of chapter entries, each with an id, a name and an is_have
 * number; accessors only store and return values.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The chapters of a word book.
 */
public class WordBookChapterList implements Serializable {
    /**
     * Null until set.
     */
    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private int id;

        private String name;
        /**
         * An int with no allowed values enforced here; 0 until set.
         */
        private int is_have;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIs_have() {
            return is_have;
        }

        public void setIs_have(int is_have) {
            this.is_have = is_have;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
