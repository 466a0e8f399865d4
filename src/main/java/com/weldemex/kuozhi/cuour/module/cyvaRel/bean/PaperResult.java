/*
 * Holds one sitting's id, score, count of right items and time used. Score and time used are
 * strings, so callers parse them and must handle null.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.bean;

import java.io.Serializable;

/**
 * The result of one sitting of a test paper.
 */
public class PaperResult implements Serializable {
    private int id;
    /**
     * A string, unlike Testpaper's double score, so the two need converting before comparison.
     */
    private String score;
    private int rightItemCount;
    private String usedTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getRightItemCount() {
        return rightItemCount;
    }

    public void setRightItemCount(int rightItemCount) {
        this.rightItemCount = rightItemCount;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }
}
