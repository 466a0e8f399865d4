/*
 * Groups string identifiers with int counts and codes behind a no-argument constructor and plain
 * getter and setter pairs, with no validation or derived values. Fields never set read back as
 * null for strings and 0 for ints, so a caller cannot tell an unset count from a real zero.
 */
package com.ralronex.wujiaxinli.module.login.bean;

public class TeacherImInfoResponse {
    private String huanxinImId;
    private String imUser;
    private int orderId;
    private int orderServeRemainDuration;
    private int practice;
    private int provider;
    private String stuHuanxinImId;
    private String stuImUser;
    /**
     * Kept as a plain int next to orderServeRemainDuration; the class does not relate the two, so
     * any agreement between them is up to whoever fills the object.
     */
    private int surplusTime;
    /**
     * teacherImUser and stuImUser are separate fields with separate setters; setting one leaves
     * the other untouched.
     */
    private String teacherImUser;

    public TeacherImInfoResponse() {
    }

    public String getHuanxinImId() {
        return this.huanxinImId;
    }

    public int getOrderId() {
        return this.orderId;
    }

    public int getOrderServeRemainDuration() {
        return this.orderServeRemainDuration;
    }

    public int getPractice() {
        return this.practice;
    }

    public int getProvider() {
        return this.provider;
    }

    public String getStuHuanxinImId() {
        return this.stuHuanxinImId;
    }

    public String getStuImUser() {
        return this.stuImUser;
    }

    public int getSurplusTime() {
        return this.surplusTime;
    }

    public String getTeacherImUser() {
        return this.teacherImUser;
    }

    public void setHuanxinImId(String huanxinImId) {
        this.huanxinImId = huanxinImId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderServeRemainDuration(int orderServeRemainDuration) {
        this.orderServeRemainDuration = orderServeRemainDuration;
    }

    public void setPractice(int practice) {
        this.practice = practice;
    }

    public void setProvider(int provider) {
        this.provider = provider;
    }

    public void setStuHuanxinImId(String stuHuanxinImId) {
        this.stuHuanxinImId = stuHuanxinImId;
    }

    public void setStuImUser(String stuImUser) {
        this.stuImUser = stuImUser;
    }

    public void setSurplusTime(int surplusTime) {
        this.surplusTime = surplusTime;
    }

    public void setTeacherImUser(String teacherImUser) {
        this.teacherImUser = teacherImUser;
    }
}
