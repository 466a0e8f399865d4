/*
 * Holds an unpaid order's id plus its teacher's id, nickname and icon, and an int remaining-time
 * value, with a getter and setter for each.
 */
package com.ralronex.wujiaxinli.module.order.bean;

public class FirstUnPayOrderResultBean {
    private int id;
    /**
     * teacherId is an int here, while CheckedGoodsInfoBean keeps teacherId as a String, so passing
     * it between the two needs a conversion.
     */
    private int teacherId;
    private String teacherNickName;
    private String teacherIcon;
    private int surplusTime;

    public int getId() {
        return id;
    }

    public int getSurplusTime() {
        return surplusTime;
    }

    public String getTeacherIcon() {
        return teacherIcon;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getTeacherNickName() {
        return teacherNickName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSurplusTime(int surplusTime) {
        this.surplusTime = surplusTime;
    }

    public void setTeacherIcon(String teacherIcon) {
        this.teacherIcon = teacherIcon;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherNickName(String teacherNickName) {
        this.teacherNickName = teacherNickName;
    }
}
