/*
 * Data holder for one home-screen entry: id, name, title, hotExamPlace, modeId, paper id, an exam
 * result, and a nested list of entries. The nested exams list uses this same type, so one class
 * describes both a parent entry and its exam children. There is no logic beyond getters and
 * setters. Every reference field is null until set.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.bean;

import java.util.ArrayList;

public class EllaRiaHomeBean {

    private int id;
    private String name;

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

    private String title;
    private String hotExamPlace;
    private int modeId;
    /**
     * Holds children of the same class. Each child carries the full set of fields, though not all
     * of them need to be filled.
     */
    private ArrayList<EllaRiaHomeBean> exams;

    public String getTitle() {
        return title;
    }

    public String getHotExamPlace() {
        return hotExamPlace;
    }

    public int getModeId() {
        return modeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHotExamPlace(String hotExamPlace) {
        this.hotExamPlace = hotExamPlace;
    }

    public void setModeId(int modeId) {
        this.modeId = modeId;
    }
    /**
     * Returns the stored list itself, not a copy, so callers that change it change this bean.
     */
    public ArrayList<EllaRiaHomeBean> getExams() {
        return exams;
    }

    public void setExams(ArrayList<EllaRiaHomeBean> exams) {
        this.exams = exams;
    }


    /**
     * The paper id is a string here, while EllaRiaListBean holds it as an int.
     */
    private String testPaperId;

    public String getTestPaperId() {
        return testPaperId;
    }

    public void setTestPaperId(String testPaperId) {
        this.testPaperId = testPaperId;
    }

    /**
     * Stays null when no result has been set; check it before reading its fields.
     */
    private ExamResultBean examResult;

    public ExamResultBean getExamResult() {
        return examResult;
    }

    public void setExamResult(ExamResultBean examResult) {
        this.examResult = examResult;
    }

    /**
     * This is an inner class, not static, so instances need an outer EllaRiaHomeBean.
     * Reflection-based deserializers may treat that differently from a static class.
     */
    public class ExamResultBean{

        private String status;
        /**
         * Held as a float, matching EllaRiaListBean.finishPercent, which the list adapter
         * multiplies by 100 for display.
         */
        private float finishPercent;
        private int id;
        /**
         * Held as an int, not a boolean.
         */
        private int isOpenBook;

        public String getStatus() {
            return status;
        }

        public float getFinishPercent() {
            return finishPercent;
        }

        public int getId() {
            return id;
        }

        public int getIsOpenBook() {
            return isOpenBook;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setFinishPercent(float finishPercent) {
            this.finishPercent = finishPercent;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsOpenBook(int isOpenBook) {
            this.isOpenBook = isOpenBook;
        }
    }
}
