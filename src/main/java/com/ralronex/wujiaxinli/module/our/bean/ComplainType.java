/*
 * Holds one report reason as a key and its value, two Strings with plain accessors that both read
 * null until set.
 */
package com.ralronex.wujiaxinli.module.our.bean;

import java.io.Serializable;

/**
 * A reason a user can report someone for.
 */
public class ComplainType implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
