/*
 * Holds one lesson or task entry: ids tying it to a course, chapter and classroom, timing, media
 * and live-stream settings, and a content payload whose type T the caller picks. The object is
 * filled through its setters or by field-based deserialization, then read through getters, most of
 * which return their field unchanged. Two getters derive a value: getMediaUri substitutes
 * replayUrl when mediaUri is empty, and getExtLiveProvider turns a null provider into an empty
 * string. No method checks fields against one another, so callers must keep values such as
 * startTime and endTime consistent.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

import android.text.TextUtils;

import com.weldemex.commonlib.base.bean.BaseErrorEntity;
import com.weldemex.commonlib.bean.m3u8.M3U8DbModel;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only if the object held in content is itself
 * serializable, since T carries no bound that requires it.
 */
public class LessonItemBean<T> extends BaseErrorEntity implements Serializable {


    private String appId;

    private String audioUri;

    private int chapterId;

    private int classroomId;

    /**
     * Its shape is whatever T is bound to where the bean is used; it is null until setContent is
     * called.
     */
    private T content;

    private int courseId;

    private long endTime;

    private String extLiveId;
    private String extLiveProvider;

    private String extMediaId;

    private String extPlayId;
    private String vodToken;

    /**
     * The explicit 0 matches the int default, so a bean whose groupId is never written reports 0.
     */
    private int groupId = 0;

    private int id;


    /**
     * An int rather than a boolean; getIsFamilyClassroom returns the raw number with no mapping.
     */
    private int isFamilyClassroom;
    private boolean isSelected;

    private String itemType;

    /**
     * The accessors keep this spelling, getLastPlayPostion and setLastPlayPostion, so callers must
     * use it too.
     */
    private int lastPlayPostion;
    private int learnedNum;
    private String mediaConvertStatus;

    private int materialNum;

    private int length;

    private int liveType;

    private int mediaId;


    private String mediaName;

    private String mediaSource;

    private String mediaStorage;

    /**
     * The raw value; getMediaUri hands back replayUrl instead whenever this is null or empty.
     */
    private String mediaUri;

    private int number;

    private String parentType;

    private String playAuth;

    private String region;

    private String replayStatus;

    /**
     * Also the fallback returned by getMediaUri when mediaUri is empty, so setting it changes that
     * getter's result as well.
     */
    private String replayUrl;

    private int roleType;

    private int roomType;

    private String shengwanguid;

    private long startTime;

    private String status;

    private String summary;

    private String tag;

    private String thirdUserId;

    private String title;

    private String token;

    /**
     * An enum, so Java serialization writes it by constant name; renaming a TaskTypeBean constant
     * stops stored instances with the old name from being read back.
     */
    private TaskTypeBean type;

    private int userId;

    private int viewedNum;

    private String wechatAccount;
    private M3U8DbModel m3u8Model;
    private String headUrl;
    private String remainTime;

    private int seq;
    private int requireCredit;
    private int quizNum;
    private int giveCredit;
    private String createdTime;

    public String getAppId() {
        return appId;
    }

    public String getAudioUri() {
        return audioUri;
    }

    public int getClassroomId() {
        return classroomId;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public int getCourseId() {
        return courseId;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }


    public int getLearnedNum() {
        return learnedNum;
    }

    public int getLength() {
        return length;
    }

    public int getMediaId() {
        return mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    // Falls back to the replay address when no media address is set
    public String getMediaUri() {
        // Example: mediaUri "" with replayUrl "r.m3u8" gives "r.m3u8"; mediaUri "a.mp4" gives
        // "a.mp4" whatever replayUrl holds; if both are null the result is null.
        return TextUtils.isEmpty(mediaUri) ? replayUrl : mediaUri;
    }

    public String getRegion() {
        return region;
    }

    public String getReplayStatus() {
        return replayStatus;
    }

    /**
     * Returns the stored field as is, without the mediaUri fallback.
     */
    public String getReplayUrl() {
        return replayUrl;
    }


    public int getRoleType() {
        return roleType;
    }

    public int getRoomType() {
        return roomType;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }


    public TaskTypeBean getType() {
        return type;
    }


    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAudioUri(String audioUri) {
        this.audioUri = audioUri;
    }

    public void setClassroomId(int classroomId) {
        this.classroomId = classroomId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setLearnedNum(int learnedNum) {
        this.learnedNum = learnedNum;
    }

    /**
     * Takes an int and assigns length, so it acts as the setter; it overloads getLength() by
     * parameter list, and no other method here writes length.
     */
    public void getLength(int length) {
        this.length = length;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    /**
     * Setting null or "" makes getMediaUri fall back to replayUrl.
     */
    public void setMediaUri(String mediaUri) {
        this.mediaUri = mediaUri;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setReplayStatus(String replayStatus) {
        this.replayStatus = replayStatus;
    }

    public void setReplayUrl(String replayUrl) {
        this.replayUrl = replayUrl;
    }


    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(TaskTypeBean type) {
        this.type = type;
    }


    public String getThirdUserId() {
        return thirdUserId;
    }

    public void setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    public String getWechatAccount() {
        return wechatAccount;
    }

    public void setWechatAccount(String wechatAccount) {
        this.wechatAccount = wechatAccount;
    }

    public String getShengwanguid() {
        return shengwanguid;
    }

    public void setShengwanguid(String shengwanguid) {
        this.shengwanguid = shengwanguid;
    }

    public String getExtMediaId() {
        return extMediaId;
    }

    public void setExtMediaId(String extMediaId) {
        this.extMediaId = extMediaId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVodToken() {
        return vodToken;
    }

    public void setVodToken(String vodToken) {
        this.vodToken = vodToken;
    }

    public int getIsFamilyClassroom() {
        return isFamilyClassroom;
    }

    public void setIsFamilyClassroom(int isFamilyClassroom) {
        this.isFamilyClassroom = isFamilyClassroom;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public String getParentType() {
        return parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public String getExtLiveId() {
        return extLiveId;
    }

    public void setExtLiveId(String extLiveId) {
        this.extLiveId = extLiveId;
    }

    public String getExtLiveProvider() {
        // Only null is replaced, and an empty string passes through unchanged, so callers can call
        // equals on the result without a null check.
        return extLiveProvider == null ? "" : extLiveProvider;
    }

    public void setExtLiveProvider(String extLiveProvider) {
        // Stores null as given; the substitution happens only when the value is read.
        this.extLiveProvider = extLiveProvider;
    }

    public int getLastPlayPostion() {
        return lastPlayPostion;
    }

    public void setLastPlayPostion(int lastPlayPostion) {
        this.lastPlayPostion = lastPlayPostion;
    }

    public String getExtPlayId() {
        return extPlayId;
    }

    public void setExtPlayId(String extPlayId) {
        this.extPlayId = extPlayId;
    }

}
