/*
 * A plain data holder for one test paper: which exam it is, how the attempt stands, timing, scores
 * and the questions grouped by question type. It has no logic beyond its getters and setters.
 * Nothing here checks values or keeps related fields consistent with each other.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class EllaRiaTestPaperBean {

    private String canRedoExam;
    private int categoryId;
    private String correctRate;
    private int examId;
    private String examName;
    private int examResultId;
    private String examType;
    private int isOpenBook; // 1 开卷 0 闭卷
    private int lastAnswered;
    private int length; //考试时长（分钟）
    /**
     * Keyed by question type, each key mapping to that type's questions; a LinkedHashMap keeps the
     * groups in the order they were put in. It stays null until setQuestions is called.
     */
    private LinkedHashMap<EllaRiaQuestionTypeBean, ArrayList<EllaRiaQuestionBean>> questions;
    /**
     * Stored on its own rather than counted from the questions map, so nothing here keeps the two
     * in agreement.
     */
    private int questionsCount;
    /**
     * Score values and correctRate are kept as strings and are never parsed in this class.
     */
    private String score;
    private String status;
    private String testPaperScore;
    private int usedTime;

    public String getCanRedoExam() {
        return canRedoExam;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public int getExamId() {
        return examId;
    }

    public String getExamName() {
        return examName;
    }

    public int getExamResultId() {
        return examResultId;
    }

    public String getExamType() {
        return examType;
    }

    public int getIsOpenBook() {
        return isOpenBook;
    }

    public int getLastAnswered() {
        return lastAnswered;
    }

    public int getLength() {
        return length;
    }

    /**
     * Returns the bean's own map, so a caller that changes it changes this bean.
     */
    public LinkedHashMap<EllaRiaQuestionTypeBean, ArrayList<EllaRiaQuestionBean>> getQuestions() {
        return questions;
    }

    public int getQuestionsCount() {
        return questionsCount;
    }

    public String getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public String getTestPaperScore() {
        return testPaperScore;
    }

    public int getUsedTime() {
        return usedTime;
    }

    public void setCanRedoExam(String canRedoExam) {
        this.canRedoExam = canRedoExam;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamResultId(int examResultId) {
        this.examResultId = examResultId;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setIsOpenBook(int isOpenBook) {
        this.isOpenBook = isOpenBook;
    }

    public void setLastAnswered(int lastAnswered) {
        this.lastAnswered = lastAnswered;
    }

    public void setLength(int length) {
        this.length = length;
    }

    /**
     * Keeps the reference it is given.
     */
    public void setQuestions(LinkedHashMap<EllaRiaQuestionTypeBean, ArrayList<EllaRiaQuestionBean>> questions) {
        this.questions = questions;
    }

    public void setQuestionsCount(int questionsCount) {
        this.questionsCount = questionsCount;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTestPaperScore(String testPaperScore) {
        this.testPaperScore = testPaperScore;
    }

    public void setUsedTime(int usedTime) {
        this.usedTime = usedTime;
    }
}
