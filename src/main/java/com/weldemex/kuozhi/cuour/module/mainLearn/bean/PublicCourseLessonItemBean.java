/*
 * Wraps the payload of a public-course lesson response: the JSON object under the key data is
 * mapped into a DataBean, whose fields cover the lecturer, pictures, counts, status strings and
 * start and end times. Gson fills fields by name, with SerializedName renaming the one field whose
 * Java name differs, and the getters return values unchanged. Most numeric-looking values are
 * typed as String, learnedNum is an int and the two times are boxed Long, so an absent time is
 * null rather than 0. DataBean and MainLecturerBean also implement Serializable, so the nested
 * objects go along when the wrapper is serialized.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

import com.weldemex.commonlib.base.bean.BaseErrorEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PublicCourseLessonItemBean extends BaseErrorEntity implements Serializable {


    /**
     * Gson reads the JSON key data into this field while the Java name and accessors use dataX;
     * renaming the field keeps parsing intact, but changing the annotation value changes which key
     * is read.
     */
    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    /**
     * Static nested, so it can be created without an enclosing PublicCourseLessonItemBean
     * instance.
     */
    public static class DataBean implements Serializable {

        /**
         * The only count held as an int; it stays 0 when never set, whereas the String counts are
         * null.
         */
        private int learnedNum;
        /**
         * Kept as a String, like courseId, length, memberNum, id and mediaId; callers must parse
         * it before arithmetic and expect null when the key is missing.
         */
        private String viewedNum;
        private String courseId;
        private String smallPicture;
        private String middlePicture;
        private String largePicture;
        private MainLecturerBean mainLecturer;
        private String sharePicture;
        private String startDateInIndex;
        private String startDateInList;
        private String liveStatus;
        private String replayStatus;
        private String length;
        private String summary;
        private String memberNum;
        /**
         * Gson matches this by the field name isReserve, while the accessors are isIsReserve and
         * setIsReserve.
         */
        private boolean isReserve;
        /**
         * Boxed, so it is null when never set, and unboxing a null into a long throws
         * NullPointerException; check it before comparing startTime with endTime.
         */
        private Long endTime;
        private Long startTime;
        private String title;
        private String id;
        private String mediaId;
        /**
         * Separate string values from viewedNum and learnedNum; nothing here links or combines
         * them.
         */
        private String randomViewNum;
        private String randomLearnNum;

        public int getLearnedNum() {
            return learnedNum;
        }

        public void setLearnedNum(int learnedNum) {
            this.learnedNum = learnedNum;
        }

        public String getViewedNum() {
            return viewedNum;
        }

        public void setViewedNum(String viewedNum) {
            this.viewedNum = viewedNum;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getSmallPicture() {
            return smallPicture;
        }

        public void setSmallPicture(String smallPicture) {
            this.smallPicture = smallPicture;
        }

        public String getMiddlePicture() {
            return middlePicture;
        }

        public void setMiddlePicture(String middlePicture) {
            this.middlePicture = middlePicture;
        }

        public String getLargePicture() {
            return largePicture;
        }

        public void setLargePicture(String largePicture) {
            this.largePicture = largePicture;
        }

        public MainLecturerBean getMainLecturer() {
            return mainLecturer;
        }

        public void setMainLecturer(MainLecturerBean mainLecturer) {
            this.mainLecturer = mainLecturer;
        }

        public String getSharePicture() {
            return sharePicture;
        }

        public void setSharePicture(String sharePicture) {
            this.sharePicture = sharePicture;
        }

        public String getStartDateInIndex() {
            return startDateInIndex;
        }

        public void setStartDateInIndex(String startDateInIndex) {
            this.startDateInIndex = startDateInIndex;
        }

        public String getStartDateInList() {
            return startDateInList;
        }

        public void setStartDateInList(String startDateInList) {
            this.startDateInList = startDateInList;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getReplayStatus() {
            return replayStatus;
        }

        public void setReplayStatus(String replayStatus) {
            this.replayStatus = replayStatus;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getMemberNum() {
            return memberNum;
        }

        public void setMemberNum(String memberNum) {
            this.memberNum = memberNum;
        }

        public boolean isIsReserve() {
            return isReserve;
        }

        public void setIsReserve(boolean isReserve) {
            this.isReserve = isReserve;
        }

        public Long getEndTime() {
            return endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public Long getStartTime() {
            return startTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMediaId() {
            return mediaId;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public String getRandomViewNum() {
            return randomViewNum;
        }

        public void setRandomViewNum(String randomViewNum) {
            this.randomViewNum = randomViewNum;
        }

        public String getRandomLearnNum() {
            return randomLearnNum;
        }

        public void setRandomLearnNum(String randomLearnNum) {
            this.randomLearnNum = randomLearnNum;
        }

        /**
         * Static and Serializable like DataBean, so the lecturer it holds serializes along with
         * the rest.
         */
        public static class MainLecturerBean implements Serializable {

            private String nickname;
            private String largeAvatar;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getLargeAvatar() {
                return largeAvatar;
            }

            public void setLargeAvatar(String largeAvatar) {
                this.largeAvatar = largeAvatar;
            }
        }
    }
}
