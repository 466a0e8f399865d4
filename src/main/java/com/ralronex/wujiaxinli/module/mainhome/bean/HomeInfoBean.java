/*
 * Serializable bean whose only content of its own is the records list of TeacherInfoBean. The
 * banner, category-entry and column data live in three static nested beans, BannerListBean,
 * KingListBean and ColumnListBean. Each is a separate serializable type, not a field of this
 * class. All are plain getter-and-setter holders with no logic, so every int left unset reads 0
 * and every reference reads null.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The home page: its banners, category entries (king list) and columns; also a page of listeners.
 */
public class HomeInfoBean implements Serializable {
    /**
     * Null until set; the class builds no empty list, so a page with no listeners can come back
     * null rather than empty.
     */
    private List<TeacherInfoBean> records;

    public List<TeacherInfoBean> getRecords() {
        return records;
    }

    public void setRecords(List<TeacherInfoBean> records) {
        this.records = records;
    }

    /**
     * Holds a banner's url and picture together with int codes (loginType, jumpType, jumpTagType),
     * the ids sourceId, jumpOneTagId and jumpTwoTagId, and jumpPage. None of them is read or
     * checked here, so an absent code simply reads 0.
     */
    public static class BannerListBean implements Serializable {
        private String url;
        private int loginType;
        private int jumpType;
        private String jumpPage;
        private int sourceId;
        private int jumpTagType;
        private int jumpOneTagId;
        private int jumpTwoTagId;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getLoginType() {
            return loginType;
        }

        public void setLoginType(int loginType) {
            this.loginType = loginType;
        }

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpPage() {
            return jumpPage;
        }

        public void setJumpPage(String jumpPage) {
            this.jumpPage = jumpPage;
        }

        public int getSourceId() {
            return sourceId;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public int getJumpTagType() {
            return jumpTagType;
        }

        public void setJumpTagType(int jumpTagType) {
            this.jumpTagType = jumpTagType;
        }

        public int getJumpOneTagId() {
            return jumpOneTagId;
        }

        public void setJumpOneTagId(int jumpOneTagId) {
            this.jumpOneTagId = jumpOneTagId;
        }

        public int getJumpTwoTagId() {
            return jumpTwoTagId;
        }

        public void setJumpTwoTagId(int jumpTwoTagId) {
            this.jumpTwoTagId = jumpTwoTagId;
        }

        /** The banner's picture, which the carousel shows. */
        private String bannerImg;

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }
    }

    /**
     * One category entry with id, name, icon, type and url; like the banner codes, kingType reads
     * 0 when it is unset.
     */
    public static class KingListBean implements Serializable {
        private int kingId;
        private String kingName;
        private String kingIcon;
        private int kingType;
        private String kingUrl;

        public int getKingId() {
            return kingId;
        }

        public void setKingId(int kingId) {
            this.kingId = kingId;
        }

        public String getKingName() {
            return kingName;
        }

        public void setKingName(String kingName) {
            this.kingName = kingName;
        }

        public String getKingIcon() {
            return kingIcon;
        }

        public void setKingIcon(String kingIcon) {
            this.kingIcon = kingIcon;
        }

        public int getKingType() {
            return kingType;
        }

        public void setKingType(int kingType) {
            this.kingType = kingType;
        }

        public String getKingUrl() {
            return kingUrl;
        }

        public void setKingUrl(String kingUrl) {
            this.kingUrl = kingUrl;
        }
    }

    /**
     * Keeps only a teacher list per column, with TeacherInfoBean entries rather than the
     * HomeTeacherWrapperBean entries that HomeColumnBean uses.
     */
    public static class ColumnListBean implements Serializable {
        private List<TeacherInfoBean> teacherList;

        public List<TeacherInfoBean> getTeacherList() {
            return teacherList;
        }

        public void setTeacherList(List<TeacherInfoBean> teacherList) {
            this.teacherList = teacherList;
        }
    }
}
