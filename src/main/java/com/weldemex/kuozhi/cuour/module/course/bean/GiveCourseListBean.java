/*
 * Serializable data holder for the gift course list. One type serves two levels: the response's
 * getItems() are the chapter groups, and each group's getCourseLesson() holds its lessons. Most
 * values stay as the strings the server sends, and nothing here parses or checks them.
 */
package com.weldemex.kuozhi.cuour.module.course.bean;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.TaskTypeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GiveCourseListBean implements Serializable {

    /**
     * Kept as a string, but GiveCourseListActivity passes it through Integer.valueOf when a lesson
     * is opened, so a value that is not a number throws there.
     */
    private String id;
    private String chapterTitle;
    /**
     * For Java serialization to succeed, TaskTypeBean must also be Serializable.
     */
    private TaskTypeBean type;
    private String title;
    private String courseId;
    private int chapterId;
    private String courseLength;
    private String endTime;
    private String startTime;
    /**
     * Filled on the outer response object and read as the list of chapter groups.
     */
    private ArrayList<GiveCourseListBean> items;
    /**
     * Lessons under one chapter group, read by child position when a lesson is tapped. Declared as
     * List, so serializing it depends on the runtime list type being Serializable.
     */
    private List<GiveCourseListBean> courseLesson;
    private String lessonId;
    /**
     * A number, unlike the string courseLength; nothing here converts between the two.
     */
    private int length;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public TaskTypeBean getType() {
        return type;
    }

    public void setType(TaskTypeBean type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getCourseLength() {
        return courseLength;
    }

    public void setCourseLength(String courseLength) {
        this.courseLength = courseLength;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public ArrayList<GiveCourseListBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<GiveCourseListBean> items) {
        this.items = items;
    }

    public List<GiveCourseListBean> getCourseLesson() {
        return courseLesson;
    }

    public void setCourseLesson(List<GiveCourseListBean> courseLesson) {
        this.courseLesson = courseLesson;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
