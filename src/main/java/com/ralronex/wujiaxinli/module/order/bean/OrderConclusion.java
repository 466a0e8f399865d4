/*
 * Holds an order summary: the writer's nickname, icon and user type, the other side's user type,
 * the summary content, and an int haveSummary flag.
 */
package com.ralronex.wujiaxinli.module.order.bean;

public class OrderConclusion {
    /**
     * Both user types are int codes, and the class never compares them.
     */
    private int oppositeUserType;
    private int userType;
    private String userNickname;
    private String userIcon;
    private String content;
    /**
     * haveSummary is an int rather than a boolean and reads 0 when never set, while content stays
     * null until set.
     */
    private int haveSummary;

    public String getContent() {
        return content;
    }

    public int getHaveSummary() {
        return haveSummary;
    }

    public int getOppositeUserType() {
        return oppositeUserType;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public int getUserType() {
        return userType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHaveSummary(int haveSummary) {
        this.haveSummary = haveSummary;
    }

    public void setOppositeUserType(int oppositeUserType) {
        this.oppositeUserType = oppositeUserType;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
