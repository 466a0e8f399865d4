/*
 * Holds one page of comments in records, with total kept as a separate count. records stays null
 * when it was never set, and total then reads 0.
 */
package com.ralronex.wujiaxinli.module.listener.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the comments users left on a listener.
 */
public class TeacherCommentResponse implements Serializable {
    private List<TeacherComment> records;
    private int total;

    public List<TeacherComment> getRecords() {
        return records;
    }

    public void setRecords(List<TeacherComment> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Declares no fields, so a row built from one of these has nothing to show.
     */
    public static class TeacherComment implements Serializable {
    }
}
