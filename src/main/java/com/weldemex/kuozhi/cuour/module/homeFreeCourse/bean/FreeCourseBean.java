/*
 * Plain data holder for a free course entry: ids, a title, chapter and lesson counts, a student
 * count and a cover reference. freeCourses holds nested entries of the same type, so one instance
 * can also serve as a wrapper around a list of courses. There are only accessors, with no checks,
 * so unset ints stay 0 and unset references stay null.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean;

import java.util.ArrayList;

public class FreeCourseBean {


    private int id;
    private String title;
    private int courseId;
    private int chapterNum;
    /**
     * Unlike the int counts, this is a String, so any formatting it carries passes through
     * unchanged.
     */
    private String studentNum;
    private int lessonNum;
    private String cover;
    /**
     * Same-type list, so nesting depth depends only on the data supplied.
     */
    private ArrayList<FreeCourseBean> freeCourses;

    public int getChapterNum() {
        return chapterNum;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCover() {
        return cover;
    }

    public ArrayList<FreeCourseBean> getFreeCourses() {
        return freeCourses;
    }

    public int getId() {
        return id;
    }

    public int getLessonNum() {
        return lessonNum;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public String getTitle() {
        return title;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFreeCourses(ArrayList<FreeCourseBean> freeCourses) {
        this.freeCourses = freeCourses;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLessonNum(int lessonNum) {
        this.lessonNum = lessonNum;
    }

    public void setStudentNum(String studentNum) {
        this.studentNum = studentNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
