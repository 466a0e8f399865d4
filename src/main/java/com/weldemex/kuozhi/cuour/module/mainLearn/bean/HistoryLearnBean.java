/*
 * Carries one learning-history record as private fields with getters and setters. A record can
 * nest further records of the same type in histories, so the data can form a tree of any depth.
 * Ids, times and counts are partly ints or longs and partly Strings, so callers must check the
 * field type before comparing.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

import java.util.ArrayList;

public class HistoryLearnBean {

    private int id;
    /**
     * A TaskTypeBean object rather than text. It stays null until setType is called, so reads
     * through it need a null check.
     */
    private TaskTypeBean type;
    private String title;
    private String summary;
    private String courseId;
    private String targetType;
    private long startTime;
    private long endTime;
    /**
     * An int, while lessonLength is a String. The two can hold different values, since nothing
     * here keeps them in step.
     */
    private int length;
    /**
     * The only field with an explicit initializer. Java already defaults an int to 0, so the
     * assignment only makes the starting value visible.
     */
    private int summary_type = 0;
    /**
     * doneTotal and shouldTotal are Strings, so a ratio needs both parsed first. For example, "3"
     * and "4" give 3/4 = 0.75. A null or "0" shouldTotal must be handled before dividing.
     */
    private String doneTotal;
    private int totalRecordCount;
    private String shouldTotal;
    /**
     * A String, while lastLearnTime is a long. They are separate values with no sync between them.
     */
    private String lastViewTime;
    private long lastLearnTime;
    private String courseTitle;
    private String testPaperStatus;
    private String testId;
    private String targetTitle;
    /**
     * An int that defaults to 0, while testId is a String that defaults to null.
     */
    private int targetId;
    private String targetCover;
    /**
     * An int, not a boolean, so any value is accepted and callers decide which numbers count as
     * required.
     */
    private int isRequired;
    private boolean hasExtraClass;
    private boolean hasHomework;
    private String lessonLength;
    private String mode;
    private String replayStatus;
    private String liveRate;
    private String liveTotalWatchTime;
    private boolean isShowLearnTime;
    /**
     * Null until setHistories is called. An empty list and null are distinct states, so readers
     * must handle both before looping.
     */
    private ArrayList<HistoryLearnBean> histories;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getDoneTotal() {
        return doneTotal;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this bean.
     */
    public ArrayList<HistoryLearnBean> getHistories() {
        return histories;
    }

    public int getId() {
        return id;
    }

    public int getIsRequired() {
        return isRequired;
    }

    public long getLastLearnTime() {
        return lastLearnTime;
    }

    public String getLastViewTime() {
        return lastViewTime;
    }

    public int getLength() {
        return length;
    }

    public String getLessonLength() {
        return lessonLength;
    }

    public String getLiveRate() {
        return liveRate;
    }

    public String getLiveTotalWatchTime() {
        return liveTotalWatchTime;
    }

    public String getMode() {
        return mode;
    }

    public String getReplayStatus() {
        return replayStatus;
    }

    public String getShouldTotal() {
        return shouldTotal;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSummary() {
        return summary;
    }

    public int getSummary_type() {
        return summary_type;
    }

    public String getTargetCover() {
        return targetCover;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTestId() {
        return testId;
    }

    public String getTestPaperStatus() {
        return testPaperStatus;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalRecordCount() {
        return totalRecordCount;
    }

    public TaskTypeBean getType() {
        return type;
    }

    public boolean isHasExtraClass() {
        return hasExtraClass;
    }

    public boolean isHasHomework() {
        return hasHomework;
    }

    public boolean isShowLearnTime() {
        return isShowLearnTime;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setDoneTotal(String doneTotal) {
        this.doneTotal = doneTotal;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHasExtraClass(boolean hasExtraClass) {
        this.hasExtraClass = hasExtraClass;
    }

    public void setHasHomework(boolean hasHomework) {
        this.hasHomework = hasHomework;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here. A list that
     * contains this bean itself forms a cycle, and a recursive walk over histories would then
     * never end.
     */
    public void setHistories(ArrayList<HistoryLearnBean> histories) {
        this.histories = histories;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRequired(int isRequired) {
        this.isRequired = isRequired;
    }

    public void setLastLearnTime(long lastLearnTime) {
        this.lastLearnTime = lastLearnTime;
    }

    public void setLastViewTime(String lastViewTime) {
        this.lastViewTime = lastViewTime;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setLessonLength(String lessonLength) {
        this.lessonLength = lessonLength;
    }

    public void setLiveRate(String liveRate) {
        this.liveRate = liveRate;
    }

    public void setLiveTotalWatchTime(String liveTotalWatchTime) {
        this.liveTotalWatchTime = liveTotalWatchTime;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setReplayStatus(String replayStatus) {
        this.replayStatus = replayStatus;
    }

    public void setShouldTotal(String shouldTotal) {
        this.shouldTotal = shouldTotal;
    }

    public void setShowLearnTime(boolean showLearnTime) {
        isShowLearnTime = showLearnTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSummary_type(int summary_type) {
        this.summary_type = summary_type;
    }

    public void setTargetCover(String targetCover) {
        this.targetCover = targetCover;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setTargetTitle(String targetTitle) {
        this.targetTitle = targetTitle;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setTestPaperStatus(String testPaperStatus) {
        this.testPaperStatus = testPaperStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalRecordCount(int totalRecordCount) {
        this.totalRecordCount = totalRecordCount;
    }

    public void setType(TaskTypeBean type) {
        this.type = type;
    }


}
