/*
 * Pairs a display name with a colType string. The constructor takes name first and colType second,
 * which is the reverse of the field order.
 */
package com.ralronex.wujiaxinli.module.torvatra.bean;

public class TabBean {
    private String colType;
    private String name;

    public TabBean(String name, String colType) {
        this.name = name;
        this.colType = colType;
    }

    public String getColType() {
        return colType;
    }

    public String getName() {
        return name;
    }

    public void setColType(String colType) {
        this.colType = colType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
