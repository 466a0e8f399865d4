/*
 * Holds one course chapter: title, content, type, progress and status values, plus a media URL
 * kept encrypted until it is first requested. getMeditationUrl decrypts aesSourceInfo once and
 * caches the text in meditationUrl, so later calls skip the decryption. The status getters turn
 * stored ints into booleans.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

import crypto.AesUtils;

public class Chapter {
    private String chapterContent;
    private String chapterTitle;
    private int contentType;
    private int id;
    private int lastLearnPositionTmp;
    private int releaseStatus;
    private String sourceInfo;

    public void setAuditionStatus(int auditionStatus) {
        this.auditionStatus = auditionStatus;
    }

    private int auditionStatus;

    /**
     * Returns the cached URL when it is non-empty; otherwise it AES-decrypts aesSourceInfo with a
     * fixed UTF-8 key, stores the decoded text and returns it. If decryption throws, the stack
     * trace is printed and the earlier value, null or empty, is returned, so the next call tries
     * again.
     */
    public String getMeditationUrl() {
        if (!TextUtils.isEmpty(meditationUrl)) {
            return meditationUrl;
        }
        try {
            byte[] decrypt = AesUtils.decrypt(aesSourceInfo, "PLACEHOLDER_KEY_".getBytes(
                    StandardCharsets.UTF_8));
            meditationUrl = new String(decrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return meditationUrl;
    }

    private String meditationUrl;
    private String aesSourceInfo;

    private int sourceTime;
    private int studyStatus;

    public String getChapterContent() {
        return chapterContent;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public int getContentType() {
        return contentType;
    }

    public int getId() {
        return id;
    }

    public int getLastLearnPositionTmp() {
        return lastLearnPositionTmp;
    }

    public String getSourceInfo() {
        return sourceInfo;
    }

    public int getSourceTime() {
        return sourceTime;
    }

    public int getStudyStatus() {
        return studyStatus;
    }

    /**
     * True only for a stored value of exactly 1; 0, 2 or any other value reads as false.
     */
    public boolean isAuditionStatus() {
        return auditionStatus == 1;
    }

    /**
     * Same rule as isAuditionStatus: only a stored 1 counts as released.
     */
    public boolean isReleaseStatus() {
        return releaseStatus == 1;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastLearnPositionTmp(int lastLearnPositionTmp) {
        this.lastLearnPositionTmp = lastLearnPositionTmp;
    }

    public void setReleaseStatus(int releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public void setSourceInfo(String sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    public void setSourceTime(int sourceTime) {
        this.sourceTime = sourceTime;
    }

    public void setStudyStatus(int studyStatus) {
        this.studyStatus = studyStatus;
    }
}
