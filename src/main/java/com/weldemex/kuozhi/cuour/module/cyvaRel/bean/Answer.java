/*
 * Serializable pair of an isAnswer flag and an untyped ArrayList of data, stored and returned
 * as-is through plain getters and setters.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class Answer implements Serializable{
    private boolean isAnswer;
    private ArrayList data;
    public boolean isAnswer() {
        return isAnswer;
    }

    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }
    public ArrayList getData() {
        return data;
    }

    public void setData(ArrayList data) {
        this.data = data;
    }

}
