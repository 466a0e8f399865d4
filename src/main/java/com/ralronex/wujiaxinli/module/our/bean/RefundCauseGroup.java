/*
 * Holds one group of refund reasons as a serializable bean: an id, a display name, an int type and
 * the list of reason strings, each read and written through a plain getter and setter.
 */
package com.ralronex.wujiaxinli.module.our.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A group of refund reasons.
 */
public class RefundCauseGroup implements Serializable {
    private int id;
    private String name;
    /**
     * An int code that defaults to 0 when never set.
     */
    private int type;
    /**
     * Null until set; the getter returns this same list, so changes made through it show in the
     * bean.
     */
    private List<String> reason;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getReason() {
        return reason;
    }

    public void setReason(List<String> reason) {
        this.reason = reason;
    }
}
