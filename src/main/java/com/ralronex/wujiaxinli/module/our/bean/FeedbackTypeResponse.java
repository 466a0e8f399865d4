/*
 * Holds one feedback type as a plain serializable bean: a name and a selected flag, each with a
 * getter and setter and no other logic.
 */
package com.ralronex.wujiaxinli.module.our.bean;

import java.io.Serializable;

/**
 * A kind of feedback (selected is the screen's state).
 */
public class FeedbackTypeResponse implements Serializable {
    private String name;
    /**
     * Starts false until setSelected is called.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
