/*
 * Describes a lesson file: ids, title, link, size, URI, MIME type, description and creation time.
 * It also has a data list of the same type, so one instance can hold many entries while another
 * carries a single file's fields. All members are plain fields with getters and setters and no
 * logic.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

import java.util.ArrayList;

//课程资料
public class LessonFileBean {

    /**
     * Null until setData is called. Each item is itself a LessonFileBean, so nesting goes deeper
     * if items carry data of their own.
     */
    private ArrayList<LessonFileBean> data;
    /**
     * The id fields are ints, so an unset id reads as 0 rather than null.
     */
    private int id;
    private int courseId;
    private int lessonId;
    private int userId;
    private int fileId;
    private String title;
    private String link;
    /**
     * An int, so it cannot hold values above 2147483647 in whatever unit it uses, and it reads 0
     * when unset.
     */
    private int fileSize;
    private String fileUri;
    private String fileMime;
    private String description;
    /**
     * A String stored as given, with no format enforced.
     */
    private String createdTime;

    public int getCourseId() {
        return courseId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean.
     */
    public ArrayList<LessonFileBean> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public int getFileId() {
        return fileId;
    }

    public String getFileMime() {
        return fileMime;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getFileUri() {
        return fileUri;
    }

    public int getId() {
        return id;
    }

    public int getLessonId() {
        return lessonId;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setData(ArrayList<LessonFileBean> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public void setFileMime(String fileMime) {
        this.fileMime = fileMime;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
