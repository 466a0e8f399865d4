/*
 * Holds one entry from MemberLevelParseBean's gradeList: display fields for icon, image, text
 * color and title, several integer status fields, and the TaskBean list for this grade. It has
 * only getters and setters. Values are stored as set, and nothing here checks or links the status
 * fields. The task list is the kind of data MemberLevelAdapter renders, one row per task.
 */
package com.ralronex.wujiaxinli.module.vip.bean;

import java.util.List;

public class GradeBean {

    /**
     * gradeFinish and gradeFinishLine are separate ints, and nothing here compares them or keeps
     * one within the other.
     */
    private int gradeFinish;
    private int gradeFinishLine;
    private String gradeIcon;
    private String gradeImage;
    private int gradeLockStatus;
    private int gradeOpenStatus;
    /**
     * Kept as a raw string and never parsed here, so a malformed color only shows up where a
     * caller parses it.
     */
    private String gradeTextColor;
    private String gradeTitle;
    private int gradeType;
    /**
     * This field is null when it is never set. MemberLevelAdapter's constructor accepts a null
     * list, which the library replaces with an empty one.
     */
    private List<TaskBean> taskList;

    public int getGradeFinish() {
        return gradeFinish;
    }

    public int getGradeFinishLine() {
        return gradeFinishLine;
    }

    public String getGradeIcon() {
        return gradeIcon;
    }

    public String getGradeImage() {
        return gradeImage;
    }

    public int getGradeLockStatus() {
        return gradeLockStatus;
    }

    public int getGradeOpenStatus() {
        return gradeOpenStatus;
    }

    public String getGradeTextColor() {
        return gradeTextColor;
    }

    public String getGradeTitle() {
        return gradeTitle;
    }

    public int getGradeType() {
        return gradeType;
    }

    public List<TaskBean> getTaskList() {
        return taskList;
    }

    public void setGradeFinish(int gradeFinish) {
        this.gradeFinish = gradeFinish;
    }

    public void setGradeFinishLine(int gradeFinishLine) {
        this.gradeFinishLine = gradeFinishLine;
    }

    public void setGradeIcon(String gradeIcon) {
        this.gradeIcon = gradeIcon;
    }

    public void setGradeImage(String gradeImage) {
        this.gradeImage = gradeImage;
    }

    public void setGradeLockStatus(int gradeLockStatus) {
        this.gradeLockStatus = gradeLockStatus;
    }

    public void setGradeOpenStatus(int gradeOpenStatus) {
        this.gradeOpenStatus = gradeOpenStatus;
    }

    public void setGradeTextColor(String gradeTextColor) {
        this.gradeTextColor = gradeTextColor;
    }

    public void setGradeTitle(String gradeTitle) {
        this.gradeTitle = gradeTitle;
    }

    public void setGradeType(int gradeType) {
        this.gradeType = gradeType;
    }

    public void setTaskList(List<TaskBean> taskList) {
        this.taskList = taskList;
    }
}
