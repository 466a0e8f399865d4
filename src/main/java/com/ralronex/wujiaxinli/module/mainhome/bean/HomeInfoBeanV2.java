/*
 * Serializable payload for the home page: banners, content columns, common info, tags, teacher
 * tags and a teacher section title. Each getter returns its field as stored, so any list the
 * source left out reads as null. Banners reuse the nested BannerListBean type of HomeInfoBean
 * rather than a type of their own.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;
import java.util.List;

public class HomeInfoBeanV2 implements Serializable {
    private List<HomeInfoBean.BannerListBean> bannerList;

    public List<HomeInfoBean.BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<HomeColumnBean> getColumnList() {
        return columnList;
    }

    public CommonInfo getCommonInfo() {
        return commonInfo;
    }

    public List<TagBean> getTagList() {
        return tagList;
    }

    public List<TeacherTagBean> getTeacherTags() {
        return teacherTags;
    }

    public String getTeacherTitle() {
        return teacherTitle;
    }

    public void setBannerList(List<HomeInfoBean.BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setColumnList(List<HomeColumnBean> columnList) {
        this.columnList = columnList;
    }

    public void setCommonInfo(CommonInfo commonInfo) {
        this.commonInfo = commonInfo;
    }

    public void setTagList(List<TagBean> tagList) {
        this.tagList = tagList;
    }

    public void setTeacherTags(List<TeacherTagBean> teacherTags) {
        this.teacherTags = teacherTags;
    }

    public void setTeacherTitle(String teacherTitle) {
        this.teacherTitle = teacherTitle;
    }

    /**
     * These fields are declared after the accessors that use them; where they sit in the class
     * does not change how the getters and setters behave.
     */
    private List<HomeColumnBean> columnList;
    private CommonInfo commonInfo;
    private List<TagBean> tagList;
    private List<TeacherTagBean> teacherTags;
    private String teacherTitle;




}
