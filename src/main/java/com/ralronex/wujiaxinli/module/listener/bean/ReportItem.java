package com.ralronex.wujiaxinli.module.listener.bean;

/**
 * One reason of the report dialog (ReportPeopleDialog), shown and posted by its name.
 */
public class ReportItem {

    private String name;

    public ReportItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
