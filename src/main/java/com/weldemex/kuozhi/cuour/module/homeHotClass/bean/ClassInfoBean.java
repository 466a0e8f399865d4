/*
 * Holds one course's details as read from JSON by Gson and is Serializable for Java serialization.
 * It nests a list of courses of the same type (classrooms), an access code, an optional second
 * price, MBA pre-study data and a list of service names. HotClassListRecyAdapter reads title,
 * studentNum, price, price2 and serviceList from it. When Gson reads it, a primitive field missing
 * from the JSON stays 0 or false, and an object field stays null.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @类注释 精品课相关信息实体类
 */
public class ClassInfoBean implements Serializable {

    /**
     * isGive, isRead, isAnliLibrary, isHasLiveLesson and studyReportId are ints, while
     * isEffective, isGroup and the protocol flags are strings; each keeps the JSON type of its own
     * key.
     */
    private int isGive;
    private String isEffective;
    private String isShowRenbaoTips;
    private String createdTime;
    private String qualityDate;
    private String effectiveDay;
    private String effectiveDate;
    private int isRead;
    private String buyPage;
    private String studentNum;
    private String about;
    private String qualityDay;
    private String updatedTime;
    private AccessBean access;
    /**
     * Gson fills picture from "largePicture" or from "middlePicture". When it writes this bean it
     * uses the key "largePicture".
     */
    @SerializedName(value = "largePicture", alternate = {"middlePicture"})
    private String picture;
    private String title;
    /**
     * Courses of the same type nested inside this one; null when the JSON has no such key.
     */
    private ArrayList<ClassInfoBean> classrooms;
    /**
     * An optional second price. When it is set, the list adapter shows its amount in place of
     * price.
     */
    private Price2Bean price2;
    private int studyReportId;
    private int id;
    /**
     * A double with default 0.0, so a missing price shows as "0.0" when passed through
     * String.valueOf.
     */
    private double price;
    private String isReadClassroomProtocol;
    private String isReadInsuranceProtocol;
    private MbaPreStudy mbaPreStudy;
    /**
     * Service names. The list adapter shows at most the first two as tags.
     */
    private ArrayList<String> serviceList;
    private int isAnliLibrary;

    /**
     * Kept as a string, as given in the JSON.
     */
    private String turnTotal;
    private int isHasLiveLesson;
    private boolean isPuWeiDietitian;
    private String groupTeacherId;
    private String isGroup;

    public int getIsAnliLibrary() {
        return isAnliLibrary;
    }

    public void setIsAnliLibrary(int isAnliLibrary) {
        this.isAnliLibrary = isAnliLibrary;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(String studentNum) {
        this.studentNum = studentNum;
    }

    public ArrayList<String> getServiceList() {
        return serviceList;
    }

    public void setServiceList(ArrayList<String> serviceList) {
        this.serviceList = serviceList;
    }

    public MbaPreStudy getMbaPreStudy() {
        return mbaPreStudy;
    }

    public void setMbaPreStudy(MbaPreStudy mbaPreStudy) {
        this.mbaPreStudy = mbaPreStudy;
    }

    public String getIsReadClassroomProtocol() {
        return isReadClassroomProtocol;
    }

    public void setIsReadClassroomProtocol(String isReadClassroomProtocol) {
        this.isReadClassroomProtocol = isReadClassroomProtocol;
    }

    public String getIsReadInsuranceProtocol() {
        return isReadInsuranceProtocol;
    }

    public void setIsReadInsuranceProtocol(String isReadInsuranceProtocol) {
        this.isReadInsuranceProtocol = isReadInsuranceProtocol;
    }

    public int getIsGive() {
        return isGive;
    }

    public void setIsGive(int isGive) {
        this.isGive = isGive;
    }

    public String getIsEffective() {
        return isEffective;
    }

    public void setIsEffective(String isEffective) {
        this.isEffective = isEffective;
    }

    public String getIsShowRenbaoTips() {
        return isShowRenbaoTips;
    }

    public void setIsShowRenbaoTips(String isShowRenbaoTips) {
        this.isShowRenbaoTips = isShowRenbaoTips;
    }

    /**
     * getCreateTime and getCreatedTime, and their setters, read and write the same createdTime
     * field. Gson maps fields, not accessors, so the JSON key stays "createdTime".
     */
    public String getCreateTime() {
        return createdTime;
    }

    public void setCreateTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getQualityDate() {
        return qualityDate;
    }

    public void setQualityDate(String qualityDate) {
        this.qualityDate = qualityDate;
    }

    public String getEffectiveDay() {
        return effectiveDay;
    }

    public void setEffectiveDay(String effectiveDay) {
        this.effectiveDay = effectiveDay;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getBuyPage() {
        return buyPage;
    }

    public void setBuyPage(String buyPage) {
        this.buyPage = buyPage;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getQualityDay() {
        return qualityDay;
    }

    public void setQualityDay(String qualityDay) {
        this.qualityDay = qualityDay;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public AccessBean getAccess() {
        return access;
    }

    public void setAccess(AccessBean access) {
        this.access = access;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<ClassInfoBean> getClassrooms() {
        return classrooms;
    }

    public void setClassrooms(ArrayList<ClassInfoBean> classrooms) {
        this.classrooms = classrooms;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public Price2Bean getPrice2() {
        return price2;
    }

    public void setPrice2(Price2Bean price2) {
        this.price2 = price2;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStudyReportId() {
        return studyReportId;
    }

    public void setStudyReportId(int studyReportId) {
        this.studyReportId = studyReportId;
    }

    /**
     * A second accessor pair for isShowRenbaoTips, differing from the first only in letter case.
     */
    public String getIsShowRenBaoTips() {
        return isShowRenbaoTips;
    }

    public void setIsShowRenBaoTips(String isShowRenbaoTips) {
        this.isShowRenbaoTips = isShowRenbaoTips;
    }

    public int getIsHasLiveLesson() {
        return isHasLiveLesson;
    }

    public void setIsHasLiveLesson(int isHasLiveLesson) {
        this.isHasLiveLesson = isHasLiveLesson;
    }

    /**
     * Backed by a boolean field named isPuWeiDietitian. Gson matches the JSON key
     * "isPuWeiDietitian" and leaves false when it is absent.
     */
    public boolean isPuWeiDietitian() {
        return isPuWeiDietitian;
    }

    public void setPuWeiDietitian(boolean puWeiDietitian) {
        isPuWeiDietitian = puWeiDietitian;
    }

    public String getGroupTeacherId() {
        return groupTeacherId;
    }

    public void setGroupTeacherId(String groupTeacherId) {
        this.groupTeacherId = groupTeacherId;
    }

    public String getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(String isGroup) {
        this.isGroup = isGroup;
    }

    public String getTurnTotal() {
        return turnTotal;
    }

    public void setTurnTotal(String turnTotal) {
        this.turnTotal = turnTotal;
    }

    /**
     * These inner classes are not static, so each instance belongs to an enclosing ClassInfoBean,
     * and Java serialization of one also writes that enclosing bean.
     */
    public class AccessBean implements Serializable {

        /**
         * The access code for this course, as a string.
         */
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    public class Price2Bean implements Serializable {
        /**
         * The price the list adapter shows when price2 is present.
         */
        private double amount;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }

    /**
     * 特殊服务
     */
    public class SpecialServicesBean implements Serializable {
        /**
         * The service icon is loaded as an image URL by HotClassDtlSpecialRecyAdapter, which shows
         * serviceName beside it.
         */
        private String serviceIcon;
        private String serviceName;

        public String getServiceIcon() {
            return serviceIcon;
        }

        public void setServiceIcon(String serviceIcon) {
            this.serviceIcon = serviceIcon;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }

    /**
     * Pre-study state held as parallel English and math fields for course, lesson, paper, user
     * paper id and user paper status. Stage, the overall status and the report flag are shared by
     * both. Every field is a string.
     */
    public class MbaPreStudy implements Serializable {
        private String allowShowReport;

        private String enCourseId;

        private String enPaperId;

        private String enLessonId;

        private String enUserDoPaperStatus;

        private String stage;

        private String mathUserDoPaperStatus;

        private String mbaPrestudyStatus;

        private String enUserDoPaperId;

        private String mathCourseId;

        private String mathLessonId;

        private String mathPaperId;

        private String mathUserDoPaperId;

        public String getAllowShowReport() {
            return allowShowReport;
        }

        public void setAllowShowReport(String allowShowReport) {
            this.allowShowReport = allowShowReport;
        }

        public String getEnCourseId() {
            return enCourseId;
        }

        public void setEnCourseId(String enCourseId) {
            this.enCourseId = enCourseId;
        }

        public String getEnPaperId() {
            return enPaperId;
        }

        public void setEnPaperId(String enPaperId) {
            this.enPaperId = enPaperId;
        }

        public String getEnLessonId() {
            return enLessonId;
        }

        public void setEnLessonId(String enLessonId) {
            this.enLessonId = enLessonId;
        }

        public String getEnUserDoPaperStatus() {
            return enUserDoPaperStatus;
        }

        public void setEnUserDoPaperStatus(String enUserDoPaperStatus) {
            this.enUserDoPaperStatus = enUserDoPaperStatus;
        }

        public String getStage() {
            return stage;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public String getMathUserDoPaperStatus() {
            return mathUserDoPaperStatus;
        }

        public void setMathUserDoPaperStatus(String mathUserDoPaperStatus) {
            this.mathUserDoPaperStatus = mathUserDoPaperStatus;
        }

        public String getMbaPrestudyStatus() {
            return mbaPrestudyStatus;
        }

        public void setMbaPrestudyStatus(String mbaPrestudyStatus) {
            this.mbaPrestudyStatus = mbaPrestudyStatus;
        }

        public String getEnUserDoPaperId() {
            return enUserDoPaperId;
        }

        public void setEnUserDoPaperId(String enUserDoPaperId) {
            this.enUserDoPaperId = enUserDoPaperId;
        }

        public String getMathCourseId() {
            return mathCourseId;
        }

        public void setMathCourseId(String mathCourseId) {
            this.mathCourseId = mathCourseId;
        }

        public String getMathLessonId() {
            return mathLessonId;
        }

        public void setMathLessonId(String mathLessonId) {
            this.mathLessonId = mathLessonId;
        }

        public String getMathPaperId() {
            return mathPaperId;
        }

        public void setMathPaperId(String mathPaperId) {
            this.mathPaperId = mathPaperId;
        }

        public String getMathUserDoPaperId() {
            return mathUserDoPaperId;
        }

        public void setMathUserDoPaperId(String mathUserDoPaperId) {
            this.mathUserDoPaperId = mathUserDoPaperId;
        }
    }
}
