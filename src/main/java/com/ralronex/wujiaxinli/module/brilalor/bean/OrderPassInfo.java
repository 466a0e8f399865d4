package com.ralronex.wujiaxinli.module.brilalor.bean;

import java.io.Serializable;

/**
 * One date tab of the board's order list: its title, the order type (0 unfinished, 1 finished)
 * and the tab's number that the board's order request sends.
 */
public class OrderPassInfo implements Serializable {

    private final String title;
    private final int type;
    private final int tabNum;

    public OrderPassInfo(String title, int type, int tabNum) {
        this.title = title;
        this.type = type;
        this.tabNum = tabNum;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getTabNum() {
        return tabNum;
    }
}
