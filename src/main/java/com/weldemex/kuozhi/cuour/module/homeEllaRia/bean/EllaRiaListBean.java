/*
 * Bean shared by the GROUP and CHILD rows of EllaRia_2_RecyAdapter. It also holds nested lists of
 * modes and exams of this same type, so one class covers every level of the tree. Before the list
 * reaches the adapter, itemType must be set to GROUP or CHILD. The adapter reads name,
 * resultStatus, finishPercent and lastest; the other fields are plain getters and setters.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class EllaRiaListBean implements MultiItemEntity {

    /**
     * Defaults to 0, which is neither GROUP nor CHILD, so a bean left unset has no layout
     * registered in EllaRia_2_RecyAdapter.
     */
    private int itemType;
    /**
     * The two values given to addItemType. They must stay distinct so the two row layouts can be
     * told apart.
     */
    public static final int GROUP = 1;
    public static final int CHILD = 2;

    @Override
    public int getItemType() {
        return itemType;
    }
    public void setItemType(int itemType){
        this.itemType = itemType;
    }

    private int id;
    private String name;

    /**
     * The adapter checks for "none" and "finished". Any other value, null included, is treated as
     * in progress.
     */
    private String resultStatus;

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    private int tag;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Child entries of the same type. The field is null until set, and the getter returns the
     * stored list itself.
     */
    private ArrayList<EllaRiaListBean> exams;

    public ArrayList<EllaRiaListBean> getExams() {
        return exams;
    }

    public void setExams(ArrayList<EllaRiaListBean> exams) {
        this.exams = exams;
    }

    private int testPaperId;

    public int getTestPaperId() {
        return testPaperId;
    }

    public void setTestPaperId(int testPaperId) {
        this.testPaperId = testPaperId;
    }

    /**
     * A second nested list of the same type, kept separately from exams.
     */
    private ArrayList<EllaRiaListBean> modes;

    public ArrayList<EllaRiaListBean> getModes() {
        return modes;
    }

    public void setModes(ArrayList<EllaRiaListBean> modes) {
        this.modes = modes;
    }

    private int examResultId;
    /**
     * itemCount and rightItemCount are strings, while finishPercent is a float.
     */
    private String itemCount;
    /**
     * The adapter shows the "last done" marker only when this is exactly 1. Any other value,
     * including the default 0, hides it.
     */
    private int lastest;
    private String rightItemCount;
    /**
     * The adapter multiplies this by 100 and truncates, so it is read as a fraction: 0.5f shows as
     * "50%".
     */
    private float finishPercent;
    private int chapterLatest;
    private String passStatus;

    public int getChapterLatest() {
        return chapterLatest;
    }

    public void setChapterLatest(int chapterLatest) {
        this.chapterLatest = chapterLatest;
    }

    public int getExamResultId() {
        return examResultId;
    }

    public void setExamResultId(int examResultId) {
        this.examResultId = examResultId;
    }

    public String getItemCount() {
        return itemCount;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public int getLastest() {
        return lastest;
    }

    public void setLastest(int lastest) {
        this.lastest = lastest;
    }

    public String getRightItemCount() {
        return rightItemCount;
    }

    public void setRightItemCount(String rightItemCount) {
        this.rightItemCount = rightItemCount;
    }

    public float getFinishPercent() {
        return finishPercent;
    }

    public void setFinishPercent(float finishPercent) {
        this.finishPercent = finishPercent;
    }

    public String getPassStatus() {
        return passStatus;
    }

    public void setPassStatus(String passStatus) {
        this.passStatus = passStatus;
    }
}
