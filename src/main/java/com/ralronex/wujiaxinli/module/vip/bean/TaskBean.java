/*
 * One task inside a GradeBean. MemberLevelAdapter reads its title, lock status, task status,
 * content, highlight range and icon to build a row. The release, schedule, line, type and the
 * remaining status fields are carried without being read by the shown adapter. It has only
 * accessors, with no checks.
 */
package com.ralronex.wujiaxinli.module.vip.bean;

public class TaskBean {

    /**
     * The adapter wraps this text in a SpannableStringBuilder, and the highlight indices must fall
     * inside it.
     */
    private String taskConten;
    private String taskIcon;
    private int taskLine;
    /**
     * 1 selects the unlocked display, and any other value selects the locked one.
     */
    private int taskLockStatus;
    private int taskReleaseStatus;
    private int taskSchedule;
    /**
     * 1 means completed, but it is only checked when the lock status is 1.
     */
    private int taskStatus;
    private String taskTitle;
    private int taskType;
    private int testAttendStatus;
    private int userNickStatus;
    private int userIconStatus;
    /**
     * This is the inclusive start of the colored range, and importantEnd is the exclusive end.
     * They must satisfy 0 ≤ start ≤ end ≤ content length, or setSpan throws. For example, with
     * content length 10, start 3 and end 7 colors characters 3 to 6.
     */
    private int importantStart;

    public int getUserNickStatus() {
        return userNickStatus;
    }

    public void setUserNickStatus(int userNickStatus) {
        this.userNickStatus = userNickStatus;
    }

    public int getUserIconStatus() {
        return userIconStatus;
    }

    public void setUserIconStatus(int userIconStatus) {
        this.userIconStatus = userIconStatus;
    }

    public int getImportantStart() {
        return importantStart;
    }

    public void setImportantStart(int importantStart) {
        this.importantStart = importantStart;
    }

    public int getImportantEnd() {
        return importantEnd;
    }

    public void setImportantEnd(int importantEnd) {
        this.importantEnd = importantEnd;
    }

    /**
     * This stays 0 if it is never set. Together with an unset start, that gives an empty
     * highlight.
     */
    private int importantEnd;


    public String getTaskConten() {
        return taskConten;
    }

    public String getTaskIcon() {
        return taskIcon;
    }

    public int getTaskLine() {
        return taskLine;
    }

    public int getTaskLockStatus() {
        return taskLockStatus;
    }

    public int getTaskReleaseStatus() {
        return taskReleaseStatus;
    }

    public int getTaskSchedule() {
        return taskSchedule;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public int getTaskType() {
        return taskType;
    }

    public int getTestAttendStatus() {
        return testAttendStatus;
    }

    public void setTaskConten(String taskConten) {
        this.taskConten = taskConten;
    }

    public void setTaskIcon(String taskIcon) {
        this.taskIcon = taskIcon;
    }

    public void setTaskLine(int taskLine) {
        this.taskLine = taskLine;
    }

    public void setTaskLockStatus(int taskLockStatus) {
        this.taskLockStatus = taskLockStatus;
    }

    public void setTaskReleaseStatus(int taskReleaseStatus) {
        this.taskReleaseStatus = taskReleaseStatus;
    }

    public void setTaskSchedule(int taskSchedule) {
        this.taskSchedule = taskSchedule;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTestAttendStatus(int testAttendStatus) {
        this.testAttendStatus = testAttendStatus;
    }
}
