/*
 * Carries the start and end of the review date range as plain strings; nothing here parses or
 * checks their format.
 */
package com.weldemex.kuozhi.cuour.module.norsaren.bean;

import java.io.Serializable;

/**
 * The first and last day with word reviews.
 */
public class ReviewWordDate implements Serializable {
    private String start;
    private String end;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
