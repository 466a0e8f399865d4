/*
 * Grading result for one question: the answers submitted, an integer list answerParse, the score
 * and status as strings, and the teacherSay text. There are only plain getters and setters, and
 * each list is null until set.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This is Serializable because EllaRiaQuestionBean holds it and is Serializable itself.
 */
public class EllaRiaQuestionResultBean implements Serializable{

    private ArrayList<String> answer;
    /**
     * Holds Integer values, unlike the answer list above, which holds strings.
     */
    private ArrayList<Integer> answerParse;
    /**
     * Held as a string here, while EllaRiaQuestionBean.score is a double.
     */
    private String score;
    private String status;
    /**
     * Free text from the grader, stored as received with no parsing.
     */
    private String teacherSay;

    public ArrayList<String> getAnswer() {
        return answer;
    }

    public ArrayList<Integer> getAnswerParse() {
        return answerParse;
    }

    public String getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public String getTeacherSay() {
        return teacherSay;
    }

    public void setAnswer(ArrayList<String> answer) {
        this.answer = answer;
    }

    public void setAnswerParse(ArrayList<Integer> answerParse) {
        this.answerParse = answerParse;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeacherSay(String teacherSay) {
        this.teacherSay = teacherSay;
    }
}
