/*
 * Serializable home page payload in a newer shape than HomeInfoBeanV2. It keeps banners, columns,
 * common info and the teacher title, and adds hot tags as plain strings plus two TagBean lists,
 * one for a diamond area and one for a hot area. The bottom teacher section is one HomeTeacherTags
 * object instead of a list. Getters return fields as stored, so anything left out reads as null.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;
import java.util.List;

public class HomeInfoBeanV3 implements Serializable {
    private List<HomeInfoBean.BannerListBean> bannerList;
    /**
     * Held as one object, unlike the teacherTags list in HomeInfoBeanV2.
     */
    private HomeTeacherTags bottomTeacherTags;
    private List<HomeColumnBean> columnList;
    private CommonInfo commonInfo;
    /**
     * Plain strings, unlike the TagBean entries of the two lists that follow.
     */
    private List<String> hotTags;
    private List<TagBean> tagDiamondList;
    private List<TagBean> tagHotList;
    private String teacherTitle;

    public List<HomeInfoBean.BannerListBean> getBannerList() {
        return bannerList;
    }

    public HomeTeacherTags getBottomTeacherTags() {
        return bottomTeacherTags;
    }

    public List<HomeColumnBean> getColumnList() {
        return columnList;
    }

    public CommonInfo getCommonInfo() {
        return commonInfo;
    }

    public List<String> getHotTags() {
        return hotTags;
    }

    public List<TagBean> getTagDiamondList() {
        return tagDiamondList;
    }

    public List<TagBean> getTagHotList() {
        return tagHotList;
    }

    public String getTeacherTitle() {
        return teacherTitle;
    }

    public void setBannerList(List<HomeInfoBean.BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setBottomTeacherTags(HomeTeacherTags bottomTeacherTags) {
        this.bottomTeacherTags = bottomTeacherTags;
    }

    public void setColumnList(List<HomeColumnBean> columnList) {
        this.columnList = columnList;
    }

    public void setCommonInfo(CommonInfo commonInfo) {
        this.commonInfo = commonInfo;
    }

    public void setHotTags(List<String> hotTags) {
        this.hotTags = hotTags;
    }

    public void setTagDiamondList(List<TagBean> tagDiamondList) {
        this.tagDiamondList = tagDiamondList;
    }

    public void setTagHotList(List<TagBean> tagHotList) {
        this.tagHotList = tagHotList;
    }

    public void setTeacherTitle(String teacherTitle) {
        this.teacherTitle = teacherTitle;
    }
}
