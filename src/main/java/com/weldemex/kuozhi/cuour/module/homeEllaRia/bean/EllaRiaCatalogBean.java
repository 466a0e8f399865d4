/*
 * Outlines a question-bank paper as a map from question type to count, a string score and an int
 * length. Unset fields read as null or 0.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The outline of a question-bank paper: questions per type, total score, time limit.
 */
public class EllaRiaCatalogBean implements Serializable {
    /**
     * A HashMap, so iteration order is not fixed; a type missing from the map gives null from get,
     * not 0.
     */
    private HashMap<EllaRiaQuestionTypeBean,Integer> counts;
    private String score;
    /**
     * An int whose unit this class does not fix.
     */
    private int length;

    public HashMap<EllaRiaQuestionTypeBean,Integer> getCounts() {
        return counts;
    }

    public void setCounts(HashMap<EllaRiaQuestionTypeBean,Integer> counts) {
        this.counts = counts;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
