/*
 * Satisfaction levels, each with an int code and a display label. fromValue maps a code back to
 * its level, and any unknown code, such as 5, falls back to Dissatisfied.
 */
package com.ralronex.wujiaxinli.commonlib.constant;

public enum CommentLevel {

    Dissatisfied(0, "不满意"),
    Commonly(1, "一般"),
    Satisfied(2,"非常满意");

    private int level;
    private String des;

    CommentLevel(int level,String des) {
        this.level = level;
        this.des = des;
    }

    public int intValue() {
        return level;
    }

    public String getDes() {
        return des;
    }

    public static CommentLevel fromValue(int value) {
        for (CommentLevel type : values()) {
            if (type.level == value) {
                return type;
            }
        }
        return Dissatisfied;
    }
}
