/*
 * Holds today's study summary for sharing: a share text, a download string, and today's counts of
 * words learned, strange, vague and mastered. The values are stored as given, with no totals
 * computed and no check that the category counts add up to today_learn_num.
 */
package com.weldemex.kuozhi.cuour.module.norsaren.bean;

public class WordDayShareBean {

    private String share_str;
    private int today_strange_num;
    private int today_vague_num;
    private int today_mastered_num;
    private String download;
    private int today_learn_num;

    public String getDownload() {
        return download;
    }

    public String getShare_str() {
        return share_str;
    }

    public int getToday_learn_num() {
        return today_learn_num;
    }

    public int getToday_mastered_num() {
        return today_mastered_num;
    }

    public int getToday_strange_num() {
        return today_strange_num;
    }

    public int getToday_vague_num() {
        return today_vague_num;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setShare_str(String share_str) {
        this.share_str = share_str;
    }

    public void setToday_learn_num(int today_learn_num) {
        this.today_learn_num = today_learn_num;
    }

    public void setToday_mastered_num(int today_mastered_num) {
        this.today_mastered_num = today_mastered_num;
    }

    public void setToday_strange_num(int today_strange_num) {
        this.today_strange_num = today_strange_num;
    }

    public void setToday_vague_num(int today_vague_num) {
        this.today_vague_num = today_vague_num;
    }
}
