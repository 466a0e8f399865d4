/*
 * Realm-persisted record of one video download, keyed by vodId. It holds the lesson, course and
 * class names and ids, progress, byte length, start time, local path and owning user. The plain
 * getters and setters and the realmGet$/realmSet$ pairs all read and write the same fields; the
 * realmGet$/realmSet$ pairs implement the Realm proxy interface. getStatus does more than return
 * the stored status: a filled-in local path outranks it, and a missing status reads as waiting.
 * bjyGroupId likewise never comes back as null from its getter, and the selection flag is kept out
 * of storage.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.bean;

import android.text.TextUtils;

import com.gensee.download.VodDownLoadStatus;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_weldemex_kuozhi_cuour_module_myDownload_bean_GenseeVodDownloadBeanRealmProxyInterface;

public class GenseeVodDownloadBean extends RealmObject implements com_weldemex_kuozhi_cuour_module_myDownload_bean_GenseeVodDownloadBeanRealmProxyInterface {

    /**
     * 唯一标识
     */
    @PrimaryKey
    private String vodId;
    /**
     * 视频名称
     */
    private String LessonName;
    /**
     * 进度
     */
    private int percent;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 存储路径
     */
    private String localPath;

    private String videoType;
    /**
     * 用户id
     */
    private String userNumber;

    private String courseName;//课程名称

    private String classroomName;//班级名称

    private String videoTypeExt;

    @Ignore
    private boolean isSelect;//是否是编辑状态下的选中状态

    private long startTime;//开始下载的时间

    private long length;//下载总大小

    /**
     * This is a nullable Integer; the constructor sets it to 0 and getBjyGroupId also turns null
     * into 0, so plain-getter callers see 0 when no group is stored.
     */
    private Integer bjyGroupId;//分组id

    private int lessonId;//课时id

    private int courseId;//课程id

    private int classroomId;//班级id

    /**
     * Realm needs a public no-argument constructor to build instances; this one also starts
     * bjyGroupId at 0 instead of null.
     */
    public GenseeVodDownloadBean() {
        this.bjyGroupId = 0;
    }

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public String getLessonName() {
        return LessonName;
    }

    public void setLessonName(String lessonName) {
        LessonName = lessonName;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    /**
     * Derives the status instead of returning the field. Any non-empty localPath means FINISH
     * whatever status holds, so a path of "/sdcard/a.mp4" with status set to the downloading value
     * still returns FINISH. With no path, a null status gives WAIT and any other value is returned
     * unchanged. A stored status only shows again once localPath is cleared.
     */
    public Integer getStatus() {
        // Reads the path through realmGet$localPath, the accessor the proxy interface defines;
        // TextUtils.isEmpty counts both null and "" as no path.
        if (!TextUtils.isEmpty(realmGet$localPath())){
            return VodDownLoadStatus.FINISH.getStatus();
        }
        return status == null ? VodDownLoadStatus.WAIT.getStatus() : status;
    }

    /**
     * Stores the raw value; getStatus may still report FINISH if localPath is set.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getVideoTypeExt() {
        return videoTypeExt;
    }

    public void setVideoTypeExt(String videoTypeExt) {
        this.videoTypeExt = videoTypeExt;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    /**
     * Null maps to 0, so callers that unbox the result never receive null.
     */
    public Integer getBjyGroupId() {
        return bjyGroupId == null ? 0 : bjyGroupId;
    }

    public void setBjyGroupId(Integer bjyGroupId) {
        this.bjyGroupId = bjyGroupId;
    }

    public int getLessonId() {
        return lessonId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getClassroomId() {
        return classroomId;
    }

    public void setClassroomId(int classroomId) {
        this.classroomId = classroomId;
    }

    /**
     * Prints the raw status field, not the derived getStatus value, and leaves out the course,
     * class, id, size and time fields.
     */
    @Override
    public String toString() {
        return "GenseeVodDownloadBean{" +
                "vodId='" + vodId + '\'' +
                ", LessonName='" + LessonName + '\'' +
                ", percent=" + percent +
                ", status=" + status +
                ", localPath='" + localPath + '\'' +
                ", videoType='" + videoType + '\'' +
                ", userNumber='" + userNumber + '\'' +
                '}';
    }

    /**
     * Each proxy interface getter reads its field directly with no defaulting, so realmGet$status
     * and realmGet$bjyGroupId can return null where getStatus and getBjyGroupId would not.
     */
    @Override
    public String realmGet$LessonName() {
        return LessonName;
    }

    @Override
    public Integer realmGet$bjyGroupId() {
        return bjyGroupId;
    }

    @Override
    public int realmGet$classroomId() {
        return classroomId;
    }

    @Override
    public String realmGet$classroomName() {
        return classroomName;
    }

    @Override
    public int realmGet$courseId() {
        return courseId;
    }

    @Override
    public String realmGet$courseName() {
        return courseName;
    }

    @Override
    public long realmGet$length() {
        return length;
    }

    @Override
    public int realmGet$lessonId() {
        return lessonId;
    }

    @Override
    public String realmGet$localPath() {
        return localPath;
    }

    @Override
    public int realmGet$percent() {
        return percent;
    }

    @Override
    public long realmGet$startTime() {
        return startTime;
    }

    @Override
    public Integer realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$userNumber() {
        return userNumber;
    }

    @Override
    public String realmGet$videoType() {
        return videoType;
    }

    @Override
    public String realmGet$videoTypeExt() {
        return videoTypeExt;
    }

    @Override
    public String realmGet$vodId() {
        return vodId;
    }

    /**
     * Each proxy interface setter assigns its field with no checks, the same as the plain setters.
     */
    @Override
    public void realmSet$LessonName(String LessonName) {
        this.LessonName = LessonName;
    }

    @Override
    public void realmSet$bjyGroupId(Integer bjyGroupId) {
        this.bjyGroupId = bjyGroupId;
    }

    @Override
    public void realmSet$classroomId(int classroomId) {
        this.classroomId = classroomId;
    }

    @Override
    public void realmSet$classroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    @Override
    public void realmSet$courseId(int courseId) {
        this.courseId = courseId;
    }

    @Override
    public void realmSet$courseName(String courseName) {
        this.courseName = courseName;
    }

    @Override
    public void realmSet$length(long length) {
        this.length = length;
    }

    @Override
    public void realmSet$lessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    @Override
    public void realmSet$localPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public void realmSet$percent(int percent) {
        this.percent = percent;
    }

    @Override
    public void realmSet$startTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void realmSet$status(Integer status) {
        this.status = status;
    }

    @Override
    public void realmSet$userNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    @Override
    public void realmSet$videoType(String videoType) {
        this.videoType = videoType;
    }

    @Override
    public void realmSet$videoTypeExt(String videoTypeExt) {
        this.videoTypeExt = videoTypeExt;
    }

    @Override
    public void realmSet$vodId(String vodId) {
        this.vodId = vodId;
    }
}
