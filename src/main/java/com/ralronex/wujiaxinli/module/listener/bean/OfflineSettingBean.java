/*
 * Holds an offline setting as four strings: start time, end time, a task schedule and a task
 * status. Implementing Serializable lets an instance be put into a Bundle or Intent whole.
 */
package com.ralronex.wujiaxinli.module.listener.bean;

import java.io.Serializable;

public class OfflineSettingBean implements Serializable {

    private String endTime;
    private String startTime;
    private String taskSchedule;
    private String taskStatus;

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTaskSchedule() {
        return taskSchedule;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTaskSchedule(String taskSchedule) {
        this.taskSchedule = taskSchedule;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }
}
