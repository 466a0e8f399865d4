/*
 * Carries a user record of strings, int codes and one string list as a mutable bean with a
 * no-argument constructor and one getter and setter per field. Setters store their arguments
 * unchanged, with no validation, trimming or cross-field checks, so fields kept as ints accept any
 * int value. Only userServeStatus has an initializer; every other field starts at 0 or null.
 * toString renders a fixed subset of fields, and the accessors for the first block of fields sit
 * after it.
 */
package com.ralronex.wujiaxinli.module.login.bean;

import java.util.List;

public class UserBean {
    /**
     * The accessors for this first block are placed after toString, and toString leaves all of
     * these fields out, so their values never appear in its output.
     */
    private String smallAvatar;
    private String appleIcon;
    private String pureMobile;
    private String verifiedMobile;
    private String regTimeStr;
    /**
     * The three coupon values are independent ints; the class does not link couponNum to the other
     * two, and negative values are stored as given.
     */
    private int couponNum;
    private int confideCoupon;
    private int supervisionCoupon;

    /**
     * Flag-like fields such as isFollow, showGrade and iconAudit are ints rather than booleans, so
     * any int round-trips through their setters; the class gives no meaning to particular values.
     */
    private int auditPass;
    private String customerInfo;
    private String huanxinImUser;
    private String huanxinToken;
    private int iconAudit;
    private String imToken;
    private String imUser;
    private String inviteUrl;
    private int isFirstReceive;
    private int isFollow;
    private int isPutRecord;
    private int isService;
    private int memberLever;
    private int memberOverdueStatus;
    private String memberValidity;
    private String mobile;
    private String mobileAes;
    private int nicknameAudit;
    private int orderReceive;
    private int showCustomer;
    private int showGrade;
    private int showStudyCenter;
    /**
     * Holds whatever List reference setTeacherFiled was given, without copying, so edits through
     * that list or through the result of getTeacherFiled change this bean's value; it stays null
     * until set.
     */
    private List<String> teacherFiled;
    private String userAddress;
    private String userAutograph;
    /**
     * userBirthday and memberValidity are strings, so the bean does no date parsing or range
     * checks on them.
     */
    private String userBirthday;
    private int userEducation;
    private String userIcon;
    /**
     * An int here, unlike the String userId in RTCRoomInfo; any conversion between the two is left
     * to callers.
     */
    private int userId;
    private String userIntroduction;
    private String userMarriage;
    private String userNickname;
    private int userSex;
    private String userToken;
    private int userType;
    /**
     * The only field with an initializer: a bean built by the constructor and never given a value
     * here reports 1, not 0, from getUserServeStatus and toString.
     */
    private int userServeStatus = 1;

    /**
     * Leaves every field at its default except userServeStatus, so callers fill the bean through
     * the setters.
     */
    public UserBean() {
    }

    public int getAuditPass() {
        return this.auditPass;
    }

    public String getCustomerInfo() {
        return this.customerInfo;
    }

    public String getHuanxinImUser() {
        return this.huanxinImUser;
    }

    public String getHuanxinToken() {
        return this.huanxinToken;
    }

    public int getIconAudit() {
        return this.iconAudit;
    }

    public String getImToken() {
        return this.imToken;
    }

    public String getImUser() {
        return this.imUser;
    }

    public String getInviteUrl() {
        return this.inviteUrl;
    }

    public int getIsFirstReceive() {
        return this.isFirstReceive;
    }

    public int getIsFollow() {
        return this.isFollow;
    }

    public int getIsPutRecord() {
        return this.isPutRecord;
    }

    public int getIsService() {
        return this.isService;
    }

    public int getMemberLever() {
        return this.memberLever;
    }

    public int getMemberOverdueStatus() {
        return this.memberOverdueStatus;
    }

    public String getMemberValidity() {
        return this.memberValidity;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getMobileAes() {
        return this.mobileAes;
    }

    public int getNicknameAudit() {
        return this.nicknameAudit;
    }

    public int getOrderReceive() {
        return this.orderReceive;
    }

    public int getShowCustomer() {
        return this.showCustomer;
    }

    public int getShowGrade() {
        return this.showGrade;
    }

    public int getShowStudyCenter() {
        return this.showStudyCenter;
    }

    public List<String> getTeacherFiled() {
        return this.teacherFiled;
    }

    public String getUserAddress() {
        return this.userAddress;
    }

    public String getUserAutograph() {
        return this.userAutograph;
    }

    public String getUserBirthday() {
        return this.userBirthday;
    }

    public int getUserEducation() {
        return this.userEducation;
    }

    public String getUserIcon() {
        return this.userIcon;
    }

    public int getUserId() {
        return this.userId;
    }

    public String getUserIntroduction() {
        return this.userIntroduction;
    }

    public String getUserMarriage() {
        return this.userMarriage;
    }

    public String getUserNickname() {
        return this.userNickname;
    }

    public int getUserServeStatus() {
        return this.userServeStatus;
    }

    public int getUserSex() {
        return this.userSex;
    }

    public String getUserToken() {
        return this.userToken;
    }

    public int getUserType() {
        return this.userType;
    }

    public void setAuditPass(int auditPass) {
        this.auditPass = auditPass;
    }

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setHuanxinImUser(String huanxinImUser) {
        this.huanxinImUser = huanxinImUser;
    }

    public void setHuanxinToken(String huanxinToken) {
        this.huanxinToken = huanxinToken;
    }

    public void setIconAudit(int iconAudit) {
        this.iconAudit = iconAudit;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public void setIsFirstReceive(int isFirstReceive) {
        this.isFirstReceive = isFirstReceive;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsPutRecord(int isPutRecord) {
        this.isPutRecord = isPutRecord;
    }

    public void setIsService(int isService) {
        this.isService = isService;
    }

    public void setMemberLever(int memberLever) {
        this.memberLever = memberLever;
    }

    public void setMemberOverdueStatus(int memberOverdueStatus) {
        this.memberOverdueStatus = memberOverdueStatus;
    }

    public void setMemberValidity(String memberValidity) {
        this.memberValidity = memberValidity;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileAes(String mobileAes) {
        this.mobileAes = mobileAes;
    }

    public void setNicknameAudit(int nicknameAudit) {
        this.nicknameAudit = nicknameAudit;
    }

    public void setOrderReceive(int orderReceive) {
        this.orderReceive = orderReceive;
    }

    public void setShowCustomer(int showCustomer) {
        this.showCustomer = showCustomer;
    }

    public void setShowGrade(int showGrade) {
        this.showGrade = showGrade;
    }

    public void setShowStudyCenter(int showStudyCenter) {
        this.showStudyCenter = showStudyCenter;
    }

    public void setTeacherFiled(List<String> teacherFiled) {
        this.teacherFiled = teacherFiled;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserAutograph(String userAutograph) {
        this.userAutograph = userAutograph;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public void setUserEducation(int userEducation) {
        this.userEducation = userEducation;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserIntroduction(String userIntroduction) {
        this.userIntroduction = userIntroduction;
    }

    public void setUserMarriage(String userMarriage) {
        this.userMarriage = userMarriage;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    /**
     * Overwrites the initial 1; after this the default comes back only if 1 is passed again.
     */
    public void setUserServeStatus(int userServeStatus) {
        this.userServeStatus = userServeStatus;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Builds the text by string concatenation, so null strings print as null inside their quotes
     * and ints print as numbers. For a freshly constructed bean the output begins
     * UserBean{userId=0, userType=0, userIcon='null', userNickname='null', userServeStatus=1, and
     * continues the same way. Fields such as teacherFiled, userSex and the coupon counts are not
     * included.
     */
    public String toString() {
        return "UserBean{userId=" + this.userId + ", userType=" + this.userType + ", userIcon='" + this.userIcon + "', userNickname='" + this.userNickname + "', userServeStatus=" + this.userServeStatus + ", userToken='" + this.userToken + "', inviteUrl='" + this.inviteUrl + "', userBirthday='" + this.userBirthday + "', imUser='" + this.imUser + "', imToken='" + this.imToken + "', huanxinImUser='" + this.huanxinImUser + "', huanxinToken='" + this.huanxinToken + "', mobile='" + this.mobile + "', mobileAes='" + this.mobileAes + "', userAutograph='" + this.userAutograph + "', memberLever=" + this.memberLever + ", memberOverdueStatus=" + this.memberOverdueStatus + ", memberValidity='" + this.memberValidity + "', isPutRecord=" + this.isPutRecord + '}';
    }

    public String getSmallAvatar() {
        return smallAvatar;
    }

    public void setSmallAvatar(String smallAvatar) {
        this.smallAvatar = smallAvatar;
    }

    public String getAppleIcon() {
        return appleIcon;
    }

    public void setAppleIcon(String appleIcon) {
        this.appleIcon = appleIcon;
    }

    /**
     * pureMobile, verifiedMobile, mobile and mobileAes are four independent strings; setting one
     * never updates the others.
     */
    public String getPureMobile() {
        return pureMobile;
    }

    public void setPureMobile(String pureMobile) {
        this.pureMobile = pureMobile;
    }

    public String getVerifiedMobile() {
        return verifiedMobile;
    }

    public void setVerifiedMobile(String verifiedMobile) {
        this.verifiedMobile = verifiedMobile;
    }

    /**
     * Stored as text, not a parsed time, so whatever format the setter receives is kept as is.
     */
    public String getRegTimeStr() {
        return regTimeStr;
    }

    public void setRegTimeStr(String regTimeStr) {
        this.regTimeStr = regTimeStr;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getConfideCoupon() {
        return confideCoupon;
    }

    public void setConfideCoupon(int confideCoupon) {
        this.confideCoupon = confideCoupon;
    }

    public int getSupervisionCoupon() {
        return supervisionCoupon;
    }

    public void setSupervisionCoupon(int supervisionCoupon) {
        this.supervisionCoupon = supervisionCoupon;
    }
}
