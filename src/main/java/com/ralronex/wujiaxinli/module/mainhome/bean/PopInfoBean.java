/*
 * A serializable value holder for one home-page pop-up, read and written only through plain
 * getters and setters that neither check nor convert anything. Unset strings read as null and
 * unset ints as 0.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;

/**
 * A pop-up the home page shows: an image that jumps somewhere (a page, a listener).
 */
public class PopInfoBean implements Serializable {
    private String showImg;
    private int jumpType;
    private String jumpInfo;
    private int canClose;
    /**
     * Serializing a PopInfoBean also serializes this nested object, so that only works while
     * TeacherInfoBean stays serializable.
     */
    private TeacherInfoBean teacherInfo;

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpInfo() {
        return jumpInfo;
    }

    public void setJumpInfo(String jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public int getCanClose() {
        return canClose;
    }

    public void setCanClose(int canClose) {
        this.canClose = canClose;
    }

    public TeacherInfoBean getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(TeacherInfoBean teacherInfo) {
        this.teacherInfo = teacherInfo;
    }
}
