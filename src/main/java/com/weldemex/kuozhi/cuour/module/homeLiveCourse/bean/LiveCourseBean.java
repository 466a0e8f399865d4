/*
 * Serializable data holder with plain getters and setters and no checks or conversions: each
 * getter returns exactly what the matching setter stored, or the Java default (0, false, null) if
 * it was never set. One class serves two roles, because openCourses can hold further instances of
 * the same type. An outer object may therefore carry the list while its items carry the
 * single-entry fields. The nested Lecturer keeps a nickname and a large avatar link for the main
 * lecturer.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A public live lesson, or the list of them.
 */
public class LiveCourseBean implements Serializable {
    private int id;
    private int courseId;
    private String title;
    private String middlePicture;
    private String nickName;
    /**
     * Separate from nickName above; nothing keeps the two names in step, and mainLecturer stays
     * null unless set.
     */
    private Lecturer mainLecturer;
    /**
     * startTime and endTime are kept as raw numbers; no unit, range or order between them is
     * enforced here.
     */
    private long startTime;
    private long endTime;
    /**
     * A free-form String; no set of allowed values is enforced here.
     */
    private String liveStatus;
    private int learnedNum;
    private int reserveNum;
    /**
     * The reserve flag and reserveNum are independent; setting one does not change the other.
     */
    private boolean reserve;
    /**
     * Null until set; the getter hands out the held list itself, so changes made through it change
     * this bean.
     */
    private ArrayList<LiveCourseBean> openCourses;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMiddlePicture() {
        return middlePicture;
    }

    public void setMiddlePicture(String middlePicture) {
        this.middlePicture = middlePicture;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Lecturer getMainLecturer() {
        return mainLecturer;
    }

    public void setMainLecturer(Lecturer mainLecturer) {
        this.mainLecturer = mainLecturer;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getLearnedNum() {
        return learnedNum;
    }

    public void setLearnedNum(int learnedNum) {
        this.learnedNum = learnedNum;
    }

    public int getReserveNum() {
        return reserveNum;
    }

    public void setReserveNum(int reserveNum) {
        this.reserveNum = reserveNum;
    }

    public boolean isReserve() {
        return reserve;
    }

    public void setReserve(boolean reserve) {
        this.reserve = reserve;
    }

    public ArrayList<LiveCourseBean> getOpenCourses() {
        return openCourses;
    }

    public void setOpenCourses(ArrayList<LiveCourseBean> openCourses) {
        this.openCourses = openCourses;
    }

    /**
     * Must stay Serializable, or Java serialization of a LiveCourseBean with a non-null
     * mainLecturer throws NotSerializableException.
     */
    public static class Lecturer implements Serializable {
        private String nickname;
        private String largeAvatar;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getLargeAvatar() {
            return largeAvatar;
        }

        public void setLargeAvatar(String largeAvatar) {
            this.largeAvatar = largeAvatar;
        }
    }
}
