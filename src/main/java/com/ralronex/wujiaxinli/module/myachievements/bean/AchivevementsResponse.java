/*
 * Plain data holder for the achievement figures returned by getUserGain: a certificate number, the
 * user's name and three integer service figures, each with a getter and setter.
 */
package com.ralronex.wujiaxinli.module.myachievements.bean;

public class AchivevementsResponse {
    /**
     * Held as an int, so the activity shows it in decimal with no leading zeros.
     */
    private int sn;
    private String userTruename;
    private int serviceCount;
    private int serviceEvaluate;
    private int serviceTime;

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public String getUserTruename() {
        return userTruename;
    }

    public void setUserTruename(String userTruename) {
        this.userTruename = userTruename;
    }

    public int getServiceCount() {
        return serviceCount;
    }

    public void setServiceCount(int serviceCount) {
        this.serviceCount = serviceCount;
    }

    public int getServiceEvaluate() {
        return serviceEvaluate;
    }

    public void setServiceEvaluate(int serviceEvaluate) {
        this.serviceEvaluate = serviceEvaluate;
    }

    public int getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(int serviceTime) {
        this.serviceTime = serviceTime;
    }
}
