/*
 * Holds a live-class schedule entry: classroom and course ids, display text and picture, start and
 * end times, int and boolean flags, and a list of dates. The tasks field nests further LiveBean
 * objects, so one instance can act as a parent whose children reuse the same fields. Every
 * accessor stores or returns its field with no checks, and the list getters hand back the same
 * ArrayList the bean holds.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

import java.util.ArrayList;

public class LiveBean {

    private int classroomId;
    private String classroomPicture;
    private String classroomTitle;
    private int courseId;
    /**
     * Null until set; getDates returns this list itself, so adding to or clearing the result
     * changes the bean.
     */
    private ArrayList<String> dates;
    private boolean hasExtraClass;
    private boolean hasHomework;
    private int id;
    /**
     * isLive and isRequired are passed through as raw numbers; no method here maps them to
     * booleans.
     */
    private int isLive;
    private int isRequired;
    private int length;
    private String replayStatus;
    private long startTime;
    /**
     * A self-referencing list: each child may carry its own tasks, so code walking the tree must
     * handle a null list at any depth.
     */
    private ArrayList<LiveBean> tasks;
    private String title;
    private long endTime;

    public int getClassroomId() {
        return classroomId;
    }

    public void setClassroomId(int classroomId) {
        this.classroomId = classroomId;
    }

    public String getClassroomPicture() {
        return classroomPicture;
    }

    public void setClassroomPicture(String classroomPicture) {
        this.classroomPicture = classroomPicture;
    }

    public String getClassroomTitle() {
        return classroomTitle;
    }

    public void setClassroomTitle(String classroomTitle) {
        this.classroomTitle = classroomTitle;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public ArrayList<String> getDates() {
        return dates;
    }

    public void setDates(ArrayList<String> dates) {
        this.dates = dates;
    }

    public boolean isHasExtraClass() {
        return hasExtraClass;
    }

    public void setHasExtraClass(boolean hasExtraClass) {
        this.hasExtraClass = hasExtraClass;
    }

    public boolean isHasHomework() {
        return hasHomework;
    }

    public void setHasHomework(boolean hasHomework) {
        this.hasHomework = hasHomework;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public int getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(int isRequired) {
        this.isRequired = isRequired;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getReplayStatus() {
        return replayStatus;
    }

    public void setReplayStatus(String replayStatus) {
        this.replayStatus = replayStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public ArrayList<LiveBean> getTasks() {
        return tasks;
    }

    public void setTasks(ArrayList<LiveBean> tasks) {
        this.tasks = tasks;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }


}
