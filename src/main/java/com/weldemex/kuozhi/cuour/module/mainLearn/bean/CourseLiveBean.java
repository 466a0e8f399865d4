/*
 * Carries the data of one live lesson as private fields, with one getter and one setter for each
 * and no logic between them. Most fields are Strings, even counts, ids and flag-like values, so
 * any arithmetic or ordering has to parse them first. startTime, endTime and liveStatus are
 * primitives. mediaUri, content, tags and extNote are untyped Objects.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

/**
 * Nothing here validates or converts values. An unset String field reads as null, an unset long or
 * int reads as 0, and every setter stores whatever it is given, null included.
 */
public class CourseLiveBean {

    private String status;
    private String liveProvider;
    private String title;
    /**
     * memberNum, materialNum and the other count-like fields are Strings. A caller that computes
     * with them must parse them and handle null or non-numeric text, and "0" and null stay
     * different values.
     */
    private String memberNum;
    private String materialNum;
    private String testMode;
    private String liveType;
    /**
     * The only int field, so it defaults to 0 when never set, and a stored 0 cannot be told apart
     * from a missing value.
     */
    private int liveStatus;
    /**
     * Text, while liveStatus is a number, so comparing this field needs equals rather than ==.
     */
    private String replayStatus;
    private String subjectId;
    /**
     * A String here, while HistoryLearnBean keeps length as an int, so moving a value between the
     * two needs parsing.
     */
    private String length;
    /**
     * Declared as Object, so it holds whatever was stored and callers must check the runtime type
     * before casting. The same holds for content, tags and extNote.
     */
    private Object mediaUri;
    /**
     * endTime and startTime are longs and can be subtracted directly. For example, startTime 1000
     * and endTime 4600 give 3600 in whatever unit both use.
     */
    private long endTime;
    private String summary;
    private Object content;
    private String courseId;
    private String giveCredit;
    private String chapterId;
    private String classroomId;
    private long startTime;
    /**
     * A flag kept as a String, like isDelayOptimize, so it can only be tested by comparing text,
     * and null is a third state beside any stored values.
     */
    private String isGenerateQRcode;
    private Object tags;
    private String mediaId;
    private String mediaName;
    private String mediaSource;
    private String isDelayOptimize;
    private String learnedNum;
    /**
     * actualStartTime and actualEndTime are Strings, unlike startTime and endTime, so comparing
     * them with those two means parsing them first.
     */
    private String actualStartTime;
    private String actualEndTime;
    private String maxOnlineNum;
    /**
     * createdTime, updatedTime, attendClassTime, testStartTime and signTime are Strings too. Their
     * format is whatever the setter was given, and nothing here enforces one.
     */
    private String createdTime;
    private String defaultChildLessonId;
    private String attendClassTime;
    private String homeworkId;
    private String quizNum;
    private String number;
    private String parentType;
    private String requireCredit;
    private String updatedTime;
    private String type;
    private String seq;
    private String signTeacherId;
    private String free;
    private String exerciseId;
    private String copyId;
    private String viewedNum;
    /**
     * The ext fields are stored apart from their plain counterparts, so extLiveProvider and
     * liveProvider can differ, and nothing keeps them in step.
     */
    private String extPlayId;
    private String extLiveId;
    private String extLiveProvider;
    private String extMediaId;
    private String extScriptId;
    private Object extNote;
    private String testStartTime;
    private String signTime;
    /**
     * id and the other id fields, such as courseId, chapterId and userId, are Strings. Equality
     * needs equals, and "12" and "012" count as different ids.
     */
    private String id;
    private String scheduleTitle;
    private String userId;

    public String getStatus() {
        return status;
    }

    public String getLiveProvider() {
        return liveProvider;
    }

    public String getTitle() {
        return title;
    }

    public String getMemberNum() {
        return memberNum;
    }

    public String getMaterialNum() {
        return materialNum;
    }

    public String getTestMode() {
        return testMode;
    }

    public String getLiveType() {
        return liveType;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getReplayStatus() {
        return replayStatus;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getLength() {
        return length;
    }

    /**
     * Returns the stored reference itself, so a change made to a mutable object behind it is seen
     * by every holder of this bean.
     */
    public Object getMediaUri() {
        return mediaUri;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getSummary() {
        return summary;
    }

    public Object getContent() {
        return content;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getGiveCredit() {
        return giveCredit;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getClassroomId() {
        return classroomId;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getIsGenerateQRcode() {
        return isGenerateQRcode;
    }

    public Object getTags() {
        return tags;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public String getIsDelayOptimize() {
        return isDelayOptimize;
    }

    public String getLearnedNum() {
        return learnedNum;
    }

    public String getActualStartTime() {
        return actualStartTime;
    }

    public String getActualEndTime() {
        return actualEndTime;
    }

    public String getMaxOnlineNum() {
        return maxOnlineNum;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDefaultChildLessonId() {
        return defaultChildLessonId;
    }

    public String getAttendClassTime() {
        return attendClassTime;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public String getQuizNum() {
        return quizNum;
    }

    public String getNumber() {
        return number;
    }

    public String getParentType() {
        return parentType;
    }

    public String getRequireCredit() {
        return requireCredit;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getType() {
        return type;
    }

    public String getSeq() {
        return seq;
    }

    public String getSignTeacherId() {
        return signTeacherId;
    }

    public String getFree() {
        return free;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public String getCopyId() {
        return copyId;
    }

    public String getViewedNum() {
        return viewedNum;
    }

    public String getExtPlayId() {
        return extPlayId;
    }

    public String getExtLiveId() {
        return extLiveId;
    }

    public String getExtLiveProvider() {
        return extLiveProvider;
    }

    public String getExtMediaId() {
        return extMediaId;
    }

    public String getExtScriptId() {
        return extScriptId;
    }

    public Object getExtNote() {
        return extNote;
    }

    public String getTestStartTime() {
        return testStartTime;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getId() {
        return id;
    }

    public String getScheduleTitle() {
        return scheduleTitle;
    }

    public String getUserId() {
        return userId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMemberNum(String memberNum) {
        this.memberNum = memberNum;
    }

    public void setMaterialNum(String materialNum) {
        this.materialNum = materialNum;
    }

    public void setTestMode(String testMode) {
        this.testMode = testMode;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    /**
     * Accepts any int, negatives included, with no range check.
     */
    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setReplayStatus(String replayStatus) {
        this.replayStatus = replayStatus;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setLength(String length) {
        this.length = length;
    }

    /**
     * Accepts an object of any type, which later readers must cast back.
     */
    public void setMediaUri(Object mediaUri) {
        this.mediaUri = mediaUri;
    }

    /**
     * setEndTime and setStartTime are independent, so no order between them is enforced. An end
     * earlier than the start is stored as given.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setGiveCredit(String giveCredit) {
        this.giveCredit = giveCredit;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setClassroomId(String classroomId) {
        this.classroomId = classroomId;
    }

    /**
     * Stores the value as given. With endTime 0 left unset, endTime minus startTime turns
     * negative.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setIsGenerateQRcode(String isGenerateQRcode) {
        this.isGenerateQRcode = isGenerateQRcode;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void setIsDelayOptimize(String isDelayOptimize) {
        this.isDelayOptimize = isDelayOptimize;
    }

    public void setLearnedNum(String learnedNum) {
        this.learnedNum = learnedNum;
    }

    public void setActualStartTime(String actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    public void setActualEndTime(String actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    public void setMaxOnlineNum(String maxOnlineNum) {
        this.maxOnlineNum = maxOnlineNum;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDefaultChildLessonId(String defaultChildLessonId) {
        this.defaultChildLessonId = defaultChildLessonId;
    }

    public void setAttendClassTime(String attendClassTime) {
        this.attendClassTime = attendClassTime;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setQuizNum(String quizNum) {
        this.quizNum = quizNum;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public void setRequireCredit(String requireCredit) {
        this.requireCredit = requireCredit;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setSignTeacherId(String signTeacherId) {
        this.signTeacherId = signTeacherId;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setCopyId(String copyId) {
        this.copyId = copyId;
    }

    public void setViewedNum(String viewedNum) {
        this.viewedNum = viewedNum;
    }

    public void setExtPlayId(String extPlayId) {
        this.extPlayId = extPlayId;
    }

    public void setExtLiveId(String extLiveId) {
        this.extLiveId = extLiveId;
    }

    public void setExtLiveProvider(String extLiveProvider) {
        this.extLiveProvider = extLiveProvider;
    }

    public void setExtMediaId(String extMediaId) {
        this.extMediaId = extMediaId;
    }

    public void setExtScriptId(String extScriptId) {
        this.extScriptId = extScriptId;
    }

    public void setExtNote(Object extNote) {
        this.extNote = extNote;
    }

    public void setTestStartTime(String testStartTime) {
        this.testStartTime = testStartTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    /**
     * Stores the String unchanged: no trimming, and no check that it is non-empty.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setScheduleTitle(String scheduleTitle) {
        this.scheduleTitle = scheduleTitle;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
