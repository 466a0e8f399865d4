/*
 * Describes one course for lists and detail pages: prices, membership flags, share data, progress
 * and its chapters. The chapters arrive either as a flat chapterList or, when courseStructure is
 * 2, as groups in oneChapterList. getChapterGroup and getChapters give callers one grouped view
 * and one flat view whichever shape arrived. getInterests and isVipGoods derive the access kind
 * from memberFree, memberExclusive and coursePrice, and several int flags are exposed as booleans
 * that are true only for the value 1.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseBean implements Serializable {
    private int auditionStatus;
    private int categoryType;
    private String chapterCount;
    private String contentImg;
    private int contentType;
    private List<Chapter> chapterList;
    private String courseContent;
    private String courseImg;
    private String courseInfo;
    private String coursePrice;
    /**
     * Selects the chapter shape: 2 means oneChapterList holds grouped chapters, and any other
     * value means chapterList holds them flat.
     */
    private int courseStructure;
    private String courseSubTitle;
    private String courseTag;
    private String courseTime;
    private String courseTitle;
    private int currentChapterId;
    private int currentProgress;
    private int empowerStatus;
    private int goodsId;
    private int id;
    private int indexTypeTmp;
    private boolean isCollect;
    private int isStudy;
    private int ispay;
    private int listShowPrice;      // 列表价格是否显示
    private String listenCount;
    private int memberExclusive;
    private int memberFree;         //是否会员免费  1-是  0-否
    private String nowDate;
    private String shareContent;
    private String shareIcon;
    private String shareTitle;
    private String shareUrl;
    private List<TagBean> tagMeditationList;
    private String totalTime;
    private int userMemberStatus;
    private int detailShowPrice;    //详情价格是否显示
    private boolean isPause;
    /**
     * Grouped chapters, used only while courseStructure is 2 and this list is non-null.
     */
    private List<ChapterGroup> oneChapterList;



    public int getCategoryType() {
        return categoryType;
    }

    public String getChapterCount() {
        return chapterCount;
    }

    /**
     * Returns oneChapterList itself for grouped courses. Otherwise it builds a new one-element
     * list holding a fresh group wrapped around chapterList, with no title, id 0 and expanded. A
     * null chapterList still gives one group, whose getChapterList returns an empty list.
     */
    public List<ChapterGroup> getChapterGroup() {
        if (null != oneChapterList && courseStructure == 2) {
            return oneChapterList;
        }

        ChapterGroup chapterGroup = new ChapterGroup();
        chapterGroup.setChapterList(chapterList);
        List<ChapterGroup> data = new ArrayList<>();
        data.add(chapterGroup);
        return data;
    }

    /**
     * Returns a new list each time, so adding or removing entries does not change the bean's own
     * lists. Grouped courses are flattened group by group in order; for example, groups with 2 and
     * 3 chapters give 5 entries. A flat course copies chapterList, and a null chapterList gives an
     * empty list.
     */
    public List<Chapter> getChapters() {
        List<Chapter> nodes = new ArrayList<>();
        if (null != oneChapterList && courseStructure == 2) {
            for (ChapterGroup chapterGroup : oneChapterList) {
                for (Chapter chapter : chapterGroup.getChapterList()) {
                    nodes.add(chapter);
                }
            }
        } else {
            if (chapterList != null) {
                nodes.addAll(chapterList);
            }
        }
        return nodes;
    }

    public String getContentImg() {
        return contentImg;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCourseContent() {
        return courseContent;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public String getCourseInfo() {
        return courseInfo;
    }

    public String getCoursePrice() {
        return coursePrice;
    }

    public int getCourseStructure() {
        return courseStructure;
    }

    public String getCourseSubTitle() {
        return courseSubTitle;
    }

    public String getCourseTag() {
        return courseTag;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public int getCurrentChapterId() {
        return currentChapterId;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    /**
     * True only when detailShowPrice is 1; setDetailShowPrice takes the raw int.
     */
    public boolean getDetailShowPrice() {
        return detailShowPrice == 1;
    }

    public int getEmpowerStatus() {
        return empowerStatus;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getId() {
        return id;
    }

    public int getIndexTypeTmp() {
        return indexTypeTmp;
    }

    /**
     * Member flags win over price. memberFree 1 gives "vip" even when memberExclusive is also 1,
     * and memberExclusive 1 alone gives "pay_ind". Otherwise the price string is parsed, so "0" or
     * "0.00" gives "free" and "9.9" gives "pay_ind". Only an exact 1 counts for the flags, so
     * memberExclusive 2 falls through to the price check. A price that is null or not numeric
     * makes Double.parseDouble throw.
     */
    public String getInterests() {

        if (getMemberExclusive() == 1 || getMemberFree() == 1) {
            if (getMemberFree() == 1) {
                return "vip";
            } else {
                return "pay_ind";
            }

        } else {
            if (Double.parseDouble(getCoursePrice()) == 0) {
                return "free";
            } else {
                return "pay_ind";
            }

        }

    }

    public int getIsStudy() {
        return isStudy;
    }

    public int getIspay() {
        return ispay;
    }

    public boolean getListShowPrice() {
        return listShowPrice == 1;
    }

    public String getListenCount() {
        return listenCount;
    }

    public int getMemberExclusive() {
        return memberExclusive;
    }

    public int getMemberFree() {
        return memberFree;
    }

    public String getNowDate() {
        return nowDate;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Returns the raw listShowPrice int, unlike getListShowPrice, which reports only whether that
     * value equals 1.
     */
    public int getShowPrice() {
        return listShowPrice;
    }

    public List<TagBean> getTagMeditationList() {
        return tagMeditationList;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public int getUserMemberStatus() {
        return userMemberStatus;
    }

    public boolean isAuditionStatus() {
        return auditionStatus == 1;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isPause() {
        return isPause;
    }


    /**
     * Counts any positive sum of the two flags, so memberExclusive 2 with memberFree 0 is VIP
     * here, even though getInterests does not treat that value as a member flag.
     */
    public boolean isVipGoods() {
        return getMemberExclusive() + getMemberFree() > 0 ? true : false;
    }

    public void setAuditionStatus(int auditionStatus) {
        this.auditionStatus = auditionStatus;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setChapterCount(String chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public void setCourseInfo(String courseInfo) {
        this.courseInfo = courseInfo;
    }

    public void setCoursePrice(String coursePrice) {
        this.coursePrice = coursePrice;
    }

    public void setCourseStructure(int courseStructure) {
        this.courseStructure = courseStructure;
    }

    public void setCourseSubTitle(String courseSubTitle) {
        this.courseSubTitle = courseSubTitle;
    }

    public void setCourseTag(String courseTag) {
        this.courseTag = courseTag;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setCurrentChapterId(int currentChapterId) {
        this.currentChapterId = currentChapterId;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setDetailShowPrice(int detailShowPrice) {
        this.detailShowPrice = detailShowPrice;
    }

    public void setEmpowerStatus(int empowerStatus) {
        this.empowerStatus = empowerStatus;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndexTypeTmp(int indexTypeTmp) {
        this.indexTypeTmp = indexTypeTmp;
    }

    public void setIsStudy(int isStudy) {
        this.isStudy = isStudy;
    }

    public void setIspay(int ispay) {
        this.ispay = ispay;
    }

    public void setListShowPrice(int listShowPrice) {
        this.listShowPrice = listShowPrice;
    }

    public void setListenCount(String listenCount) {
        this.listenCount = listenCount;
    }

    public void setMemberExclusive(int memberExclusive) {
        this.memberExclusive = memberExclusive;
    }

    public void setMemberFree(int memberFree) {
        this.memberFree = memberFree;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTagMeditationList(List<TagBean> tagMeditationList) {
        this.tagMeditationList = tagMeditationList;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public void setUserMemberStatus(int userMemberStatus) {
        this.userMemberStatus = userMemberStatus;
    }
}
