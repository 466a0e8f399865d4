/*
 * Pairs a tab's display name with a colType string, both set in the constructor and changeable
 * later; it is separate from the torvatra package's TabBean.
 */
package com.ralronex.wujiaxinli.module.myexercise.bean;

public class TabBean {
    private String name;
    private String colType;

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
