/*
 * Describes a paper by its item count, a double total score, an int time limit and, through Metas,
 * the sequence of question types. Unset primitives read as 0 and unset objects as null, so callers
 * check getMetas() before reading the sequence.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A test paper: its size, score, time limit and the order of its question types.
 */
public class Testpaper implements Serializable {
    private int itemCount;
    /**
     * A double, while PaperResult keeps its score as a string.
     */
    private double score;
    /**
     * An int whose unit this class does not fix; 0 is also what an unset value reads as.
     */
    private int limitedTime;
    private Metas metas;

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getLimitedTime() {
        return limitedTime;
    }

    public void setLimitedTime(int limitedTime) {
        this.limitedTime = limitedTime;
    }

    public Metas getMetas() {
        return metas;
    }

    public void setMetas(Metas metas) {
        this.metas = metas;
    }

    public static class Metas implements Serializable {
        /**
         * Holds QuestionType constants in the order given, duplicates included; a name with no
         * matching constant cannot be held in this list.
         */
        private ArrayList<QuestionType> questionTypeSeq;

        public ArrayList<QuestionType> getQuestionTypeSeq() {
            return questionTypeSeq;
        }

        public void setQuestionTypeSeq(ArrayList<QuestionType> questionTypeSeq) {
            this.questionTypeSeq = questionTypeSeq;
        }
    }
}
