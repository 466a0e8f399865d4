/*
 * Groups comment tags into three lists by satisfaction level (satisfied, not satisfied, general),
 * together with the teacher's signature, nickname and icon. All three lists share the
 * SatisfactionTag type, so one tag renderer can serve any of them.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.util.List;

public class OrderCommentTag {
    /**
     * A list that was never set stays null, so callers must null-check it before iterating.
     */
    private List<SatisfactionTag> satisfaction;
    private List<SatisfactionTag> noSatisfaction;
    private List<SatisfactionTag> general;
    private TeacherInfo teacherInfo;

    public List<SatisfactionTag> getGeneral() {
        return general;
    }

    public List<SatisfactionTag> getNoSatisfaction() {
        return noSatisfaction;
    }

    public List<SatisfactionTag> getSatisfaction() {
        return satisfaction;
    }

    public TeacherInfo getTeacherInfo() {
        return teacherInfo;
    }

    public void setGeneral(List<SatisfactionTag> general) {
        this.general = general;
    }

    public void setNoSatisfaction(List<SatisfactionTag> noSatisfaction) {
        this.noSatisfaction = noSatisfaction;
    }

    public void setSatisfaction(List<SatisfactionTag> satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setTeacherInfo(TeacherInfo teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    /**
     * Static nested class, so it can be created without an OrderCommentTag instance. It holds text
     * fields only.
     */
    public static class TeacherInfo {
        private String userAutograph;
        private String nickName;
        private String userIcon;

        public String getUserAutograph() {
            return userAutograph;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserAutograph(String userAutograph) {
            this.userAutograph = userAutograph;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }
    }

    /**
     * Each tag pairs an int id with its display name, and the id reads 0 when never set.
     */
    public static class SatisfactionTag {
        private int id;
        private String tagName;

        public int getId() {
            return id;
        }

        public String getTagName() {
            return tagName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

}
