/*
 * Groups two lists of practice orders, receivePractice and sendPractice, with two integer totals,
 * totalTime and truePracticeTime. The lists stay null and the totals stay 0 until their setters
 * run, so callers need to check the lists for null before iterating them.
 */
package com.ralronex.wujiaxinli.module.myexercise.bean;

import java.util.List;

public class PracticeRecordParseBean {

    private List<PracticeBean> receivePractice;
    private List<PracticeBean> sendPractice;
    private int totalTime;
    private int truePracticeTime;

    public List<PracticeBean> getReceivePractice() {
        return receivePractice;
    }

    public List<PracticeBean> getSendPractice() {
        return sendPractice;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getTruePracticeTime() {
        return truePracticeTime;
    }

    public void setReceivePractice(List<PracticeBean> receivePractice) {
        this.receivePractice = receivePractice;
    }

    public void setSendPractice(List<PracticeBean> sendPractice) {
        this.sendPractice = sendPractice;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setTruePracticeTime(int truePracticeTime) {
        this.truePracticeTime = truePracticeTime;
    }
}
