package com.weldemex.kuozhi.cuour.module.cyvaRel.bean;

import java.io.Serializable;

/**
 * The learner's answer to one question and how it was marked (status "noAnswer" = unanswered).
 */
public class TestResult implements Serializable {
    private Object answer;
    private double score;
    private String status;

    public Object getAnswer() {
        return answer;
    }

    public void setAnswer(Object answer) {
        this.answer = answer;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
