/*
 * One selectable repeat-time option: a display name, the schedule id that the dialog joins into
 * its submitted string, and a select flag. The constructor does not take the flag, so a new item
 * starts unselected until a row click flips it.
 */
package com.ralronex.wujiaxinli.module.listener.bean;

public class RepeatTimeItem {
    private String name;
    private String taskScheduleId;
    private boolean isSelect;

    public RepeatTimeItem(String name, String taskScheduleId) {
        this.name = name;
        this.taskScheduleId = taskScheduleId;
    }

    public String getName() {
        return name;
    }

    public String getTaskScheduleId() {
        return taskScheduleId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTaskScheduleId(String taskScheduleId) {
        this.taskScheduleId = taskScheduleId;
    }
}
