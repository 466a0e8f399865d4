/*
 * Plain data holder for a task's media sources: video, audio and head URIs, the storage kind and
 * the conversion states of video and audio, keyed by taskId. It implements Serializable so it can
 * travel in Bundle or Intent extras. Every field is a String or an int, and these serialize by
 * default. There are only getters and setters, with no checks between a URI and its conversion
 * status.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean;

import java.io.Serializable;

public class FreeCourseDtlMediaBean implements Serializable {

    /**
     * Both conversion states are raw strings and are not checked against fixed values.
     */
    private String mediaConvertStatus;
    private String audioConvertStatus;
    private String mediaStorage;
    private int taskId;
    private String videoUri;
    private String headUri;
    private String audioUri;

    public String getAudioConvertStatus() {
        return audioConvertStatus;
    }

    public String getAudioUri() {
        return audioUri;
    }

    public String getHeadUri() {
        return headUri;
    }

    public String getMediaConvertStatus() {
        return mediaConvertStatus;
    }

    public String getMediaStorage() {
        return mediaStorage;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getVideoUri() {
        return videoUri;
    }

    public void setAudioConvertStatus(String audioConvertStatus) {
        this.audioConvertStatus = audioConvertStatus;
    }

    public void setAudioUri(String audioUri) {
        this.audioUri = audioUri;
    }

    public void setHeadUri(String headUri) {
        this.headUri = headUri;
    }

    public void setMediaConvertStatus(String mediaConvertStatus) {
        this.mediaConvertStatus = mediaConvertStatus;
    }

    public void setMediaStorage(String mediaStorage) {
        this.mediaStorage = mediaStorage;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setVideoUri(String videoUri) {
        this.videoUri = videoUri;
    }
}
