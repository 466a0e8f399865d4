/*
 * Wraps one list of day strings. getList returns the held list itself, so changes to it change the
 * bean.
 */
package com.weldemex.kuozhi.cuour.module.norsaren.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The days with word reviews.
 */
public class ReviewWordDayDate implements Serializable {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
