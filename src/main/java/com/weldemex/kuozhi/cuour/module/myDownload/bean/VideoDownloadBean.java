/*
 * Realm-persisted record of one lesson video download, keyed by lessonId. It holds the course and
 * class ids and names, provider, total size, an integer state and progress. The plain getters and
 * setters and the realmGet$/realmSet$ methods of the Realm proxy interface all read and write the
 * same fields directly, with no defaults or range checks. Unlike GenseeVodDownloadBean, no value
 * is derived: getState returns whatever integer was stored. The selection flag used while editing
 * is excluded from storage.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.bean;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_weldemex_kuozhi_cuour_module_myDownload_bean_VideoDownloadBeanRealmProxyInterface;

public class VideoDownloadBean extends RealmObject implements com_weldemex_kuozhi_cuour_module_myDownload_bean_VideoDownloadBeanRealmProxyInterface {

    /**
     * As the primary key, lessonId means the store holds at most one record per lesson.
     */
    @PrimaryKey
    private int lessonId;//课时id
    private int courseId;//课程id
    private int classroomId;//班级id
    private String providerType;//供应商
    private String LessonName;
    private String courseName;
    private String classroomName;
    private long length;//下载总大小
    /**
     * This is a raw int with no validation; nothing in this class ties it to DownloadState, whose
     * getState would read out-of-range codes as WAIT.
     */
    private int state;//状态
    /**
     * setProgress does no clamping, so values outside any percentage range are stored unchanged.
     */
    private int progress;//进度
    private String videoTypeExt;

    @Ignore
    private boolean isSelect;//是否是编辑状态下的选中状态

    /**
     * Realm needs a public no-argument constructor; every field starts at its Java default, 0 or
     * null.
     */
    public VideoDownloadBean() {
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public int getLessonId() {
        return lessonId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public String getProviderType() {
        return providerType;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    public String getLessonName() {
        return LessonName;
    }

    /**
     * Writes the capitalised LessonName field, the same one realmSet$LessonName sets.
     */
    public void setLessonName(String lessonName) {
        LessonName = lessonName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public String getVideoTypeExt() {
        return videoTypeExt;
    }

    public void setVideoTypeExt(String videoTypeExt) {
        this.videoTypeExt = videoTypeExt;
    }

    /**
     * The proxy interface getters return the fields unchanged, matching the plain getters.
     */
    @Override
    public String realmGet$LessonName() {
        return LessonName;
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
    public int realmGet$progress() {
        return progress;
    }

    @Override
    public String realmGet$providerType() {
        return providerType;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$videoTypeExt() {
        return videoTypeExt;
    }

    /**
     * The proxy interface setters assign each field directly, as the plain setters do.
     */
    @Override
    public void realmSet$LessonName(String LessonName) {
        this.LessonName = LessonName;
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
    public void realmSet$progress(int progress) {
        this.progress = progress;
    }

    @Override
    public void realmSet$providerType(String providerType) {
        this.providerType = providerType;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    @Override
    public void realmSet$videoTypeExt(String videoTypeExt) {
        this.videoTypeExt = videoTypeExt;
    }
}
