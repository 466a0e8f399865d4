/*
 * Holds a user's gain status as plain fields with getters and setters. It has no logic and no
 * validation, so a value set is the value read back. The three int fields read 0 until set.
 */
package com.ralronex.wujiaxinli.module.mytask.bean;

public class UserGainStatusBean {

    /**
     * The three string fields stay null until set, and no getter replaces null with a default.
     */
    private String showContent;
    private String showDate;
    private int showGain;
    private int supervisionClass;
    private int unAnswerNum;
    private String userTruename;

    public String getShowContent() {
        return showContent;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public String getShowDate() {
        return showDate;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public int getShowGain() {
        return showGain;
    }

    public void setShowGain(int showGain) {
        this.showGain = showGain;
    }

    public int getSupervisionClass() {
        return supervisionClass;
    }

    public void setSupervisionClass(int supervisionClass) {
        this.supervisionClass = supervisionClass;
    }

    public int getUnAnswerNum() {
        return unAnswerNum;
    }

    public void setUnAnswerNum(int unAnswerNum) {
        this.unAnswerNum = unAnswerNum;
    }

    public String getUserTruename() {
        return userTruename;
    }

    public void setUserTruename(String userTruename) {
        this.userTruename = userTruename;
    }
}
