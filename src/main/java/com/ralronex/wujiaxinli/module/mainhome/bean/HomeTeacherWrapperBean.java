/*
 * Pairs a list of TeacherInfoBean entries with the first-level tag id, a title and an int choice
 * id; every field is null or 0 until its setter runs.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.util.List;

public class HomeTeacherWrapperBean {

    /**
     * The tag id is a String here, while choiceId is an int.
     */
    private String oneTagId;

    private String tagTitle;

    private List<TeacherInfoBean> teacherList;
    private int choiceId;

    public int getChoiceId() {
        return choiceId;
    }

    public String getOneTagId() {
        return oneTagId;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public List<TeacherInfoBean> getTeacherList() {
        return teacherList;
    }

    public void setChoiceId(int choiceId) {
        this.choiceId = choiceId;
    }

    public void setOneTagId(String oneTagId) {
        this.oneTagId = oneTagId;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    public void setTeacherList(List<TeacherInfoBean> teacherList) {
        this.teacherList = teacherList;
    }
}
