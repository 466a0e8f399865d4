/*
 * Serializable holder for a search tab's name, integer type and pairing flag, with plain getters
 * and setters.
 */
package com.ralronex.wujiaxinli.module.search.bean;

import java.io.Serializable;

public class SearchTabBean implements Serializable {

    private String name;
    private int type;
    private boolean isPairExercised;

    /**
     * Arguments come in the order type, name, flag, which differs from the field order.
     */
    public SearchTabBean(int type, String name, boolean isPairExercised) {
        this.type = type;
        this.name = name;
        this.isPairExercised = isPairExercised;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isPairExercised() {
        return isPairExercised;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPairExercised(boolean pairExercised) {
        isPairExercised = pairExercised;
    }

    public void setType(int type) {
        this.type = type;
    }
}
