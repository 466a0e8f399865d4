/*
 * Plain data holder for a live-course message: course and lesson ids, a live status kept as text,
 * and a title, each read and written through a getter and setter with no checks.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.bean;

public class MsgLiveCourseBean {

    private int courseId;
    private int lessonId;
    /**
     * The status is stored as a String, so callers compare it as text.
     */
    private String liveStatus;
    private String title;

    // <editor-fold defaultstate="collapsed" desc="Getter && Setter">
    public int getCourseId() {
        return courseId;
    }

    public int getLessonId() {
        return lessonId;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    // </editor-fold>

}
