/*
 * Groups a list of TeacherInfoBean records under one tag id and title. It is Serializable, so the
 * whole group, including each teacher, can be serialized together.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;
import java.util.List;

public class TeacherTagBean implements Serializable {
    private List<TeacherInfoBean> teacherList;

    private String oneTagId;
    private String tagTitle;

    public String getOneTagId() {
        return oneTagId;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public void setOneTagId(String oneTagId) {
        this.oneTagId = oneTagId;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    /**
     * Null until set; the list is returned as stored, not copied.
     */
    public List<TeacherInfoBean> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<TeacherInfoBean> teacherList) {
        this.teacherList = teacherList;
    }
}
