/*
 * Holds one teacher's profile record as plain fields, each with a getter and setter and no logic
 * between them, so every value read is exactly the value last written or deserialized. The class
 * is Serializable and its id field carries a Gson name mapping, so instances can be built from
 * JSON and passed whole through Java serialization. Nested lists of ReplyBean and QuestionInfo
 * items and a list of strings are held by reference, and getters hand back those same list
 * objects, so a caller that edits a returned list changes the bean itself.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import com.google.gson.annotations.SerializedName;
import com.ralronex.wujiaxinli.module.listener.bean.QuestionInfo;
import com.ralronex.wujiaxinli.module.listener.bean.ReplyBean;

import java.io.Serializable;
import java.util.List;

public class TeacherInfoBean implements Serializable {
    /**
     * Gson reads the id from either the key "id" or the key "userId", so both response shapes fill
     * this one field, and on output Gson writes only "id". If a JSON object carries both keys, the
     * one that appears later wins, because each overwrites the field as it is read.
     */
    @SerializedName(alternate = "userId", value = "id")
    private int id;
    /**
     * Held as a String, unlike the int status fields below, so it stays null rather than 0 when
     * never set.
     */
    private String collectionStatus;
    /**
     * Int fields such as this one start at 0 and keep 0 when no value is supplied, so an absent
     * value cannot be told apart from an explicit zero.
     */
    private int firstOrder;
    private int hasOrderTmp;
    private int iconAudit;
    /**
     * Prices are kept as strings, so no number parsing or rounding happens here; any formatting or
     * arithmetic is up to the caller.
     */
    private String oldPrice;
    private String orderId;
    private int orderServeRemainDuration;
    private String regTime;
    /**
     * Typed as Object, so whatever value is assigned is stored unchanged and callers must check
     * its runtime type before use. For Java serialization to succeed, its runtime value must
     * itself be serializable or null.
     */
    private Object serverEndDate;
    private int serverStatus;
    private int serverTotalTime;
    private int serverUseTime;
    private String shareContent;
    private String shareIcon;
    private String shareTitle;
    private String shareUrl;
    private String showPrice;
    /**
     * The list is stored and returned as given, not copied, and it is null until set.
     */
    private List<String> teacherFiled;
    private int teacherStar;
    private int teacherStatus;
    private String userAddress;
    private String userAutograph;
    private String userBirthday;
    private int userEducation;
    private String userIcon;
    private String userIntroduction;
    private String userMarriage;
    private String teaImId;
    private String userNickname;
    private int userSex;
    private int userType;
    private int nicknameAudit;
    private int serviceEvaluate;
    private int serviceTime;
    private int serviceCount;
    /**
     * Both nested lists below are null, not empty, until set, so callers must check for null
     * before iterating.
     */
    private List<ReplyBean> phraseNewList;

    private List<QuestionInfo> questionInfoList;

    private int showCallBack;
    /**
     * With Gson's default field naming this binds to the JSON key "isPareExercised", the field
     * name, even though the accessor pair is named isPareExercised and setPareExercised.
     */
    private boolean isPareExercised;

    public String getCollectionStatus() {
        return collectionStatus;
    }

    public int getFirstOrder() {
        return firstOrder;
    }

    public int getHasOrderTmp() {
        return hasOrderTmp;
    }

    public int getIconAudit() {
        return iconAudit;
    }

    /**
     * Returns 0 when neither "id" nor "userId" was supplied.
     */
    public int getId() {
        return id;
    }

    public int getNicknameAudit() {
        return nicknameAudit;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderServeRemainDuration() {
        return orderServeRemainDuration;
    }
    /**
     * Returns the stored list itself, so removing or adding items through the result alters this
     * bean.
     */
    public List<ReplyBean> getPhraseNewList() {
        return phraseNewList;
    }

    public List<QuestionInfo> getQuestionInfoList() {
        return questionInfoList;
    }

    public String getRegTime() {
        return regTime;
    }

    public Object getServerEndDate() {
        return serverEndDate;
    }

    public int getServerStatus() {
        return serverStatus;
    }

    public int getServerTotalTime() {
        return serverTotalTime;
    }

    public int getServerUseTime() {
        return serverUseTime;
    }

    public int getServiceCount() {
        return serviceCount;
    }

    public int getServiceEvaluate() {
        return serviceEvaluate;
    }

    public int getServiceTime() {
        return serviceTime;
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

    public int getShowCallBack() {
        return showCallBack;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public String getTeaImId() {
        return teaImId;
    }

    public List<String> getTeacherFiled() {
        return teacherFiled;
    }

    public int getTeacherStar() {
        return teacherStar;
    }

    public int getTeacherStatus() {
        return teacherStatus;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserAutograph() {
        return userAutograph;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public int getUserEducation() {
        return userEducation;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserIntroduction() {
        return userIntroduction;
    }

    public String getUserMarriage() {
        return userMarriage;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public int getUserSex() {
        return userSex;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Reads the boolean field, which is false by default.
     */
    public boolean isPareExercised() {
        return isPareExercised;
    }

    public void setCollectionStatus(String collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public void setFirstOrder(int firstOrder) {
        this.firstOrder = firstOrder;
    }

    public void setHasOrderTmp(int hasOrderTmp) {
        this.hasOrderTmp = hasOrderTmp;
    }

    public void setIconAudit(int iconAudit) {
        this.iconAudit = iconAudit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNicknameAudit(int nicknameAudit) {
        this.nicknameAudit = nicknameAudit;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderServeRemainDuration(int orderServeRemainDuration) {
        this.orderServeRemainDuration = orderServeRemainDuration;
    }

    public void setPareExercised(boolean pareExercised) {
        isPareExercised = pareExercised;
    }

    public void setPhraseNewList(List<ReplyBean> phraseNewList) {
        this.phraseNewList = phraseNewList;
    }

    public void setQuestionInfoList(List<QuestionInfo> questionInfoList) {
        this.questionInfoList = questionInfoList;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    /**
     * Accepts any object, including null. No type check is made, so a value of an unexpected type
     * surfaces only when a caller casts it.
     */
    public void setServerEndDate(Object serverEndDate) {
        this.serverEndDate = serverEndDate;
    }

    public void setServerStatus(int serverStatus) {
        this.serverStatus = serverStatus;
    }

    public void setServerTotalTime(int serverTotalTime) {
        this.serverTotalTime = serverTotalTime;
    }

    public void setServerUseTime(int serverUseTime) {
        this.serverUseTime = serverUseTime;
    }

    public void setServiceCount(int serviceCount) {
        this.serviceCount = serviceCount;
    }

    public void setServiceEvaluate(int serviceEvaluate) {
        this.serviceEvaluate = serviceEvaluate;
    }

    public void setServiceTime(int serviceTime) {
        this.serviceTime = serviceTime;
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

    public void setShowCallBack(int showCallBack) {
        this.showCallBack = showCallBack;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public void setTeaImId(String teaImId) {
        this.teaImId = teaImId;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later edits to that list show
     * through getTeacherFiled.
     */
    public void setTeacherFiled(List<String> teacherFiled) {
        this.teacherFiled = teacherFiled;
    }

    public void setTeacherStar(int teacherStar) {
        this.teacherStar = teacherStar;
    }

    public void setTeacherStatus(int teacherStatus) {
        this.teacherStatus = teacherStatus;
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

    public void setUserIntroduction(String userIntroduction) {
        this.userIntroduction = userIntroduction;
    }

    public void setUserMarriage(String userMarriage) {
        this.userMarriage = userMarriage;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
