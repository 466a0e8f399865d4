/*
 * Top-level payload for the member level view: the user's icon, level and nickname, plus a list of
 * GradeBean, each of which carries its own TaskBean list. It is a plain holder with no logic.
 */
package com.ralronex.wujiaxinli.module.vip.bean;

import java.util.List;

public class MemberLevelParseBean {

    private String userIcon;
    /**
     * This is a String here, while VipResultBean keeps its level as an int.
     */
    private String userLevel;
    private String userNickname;
    private List<GradeBean> gradeList;

    public List<GradeBean> getGradeList() {
        return gradeList;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setGradeList(List<GradeBean> gradeList) {
        this.gradeList = gradeList;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
