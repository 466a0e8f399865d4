package share;

import java.io.Serializable;

/**
 * What a live or replay screen of the third provider gets besides the room's parameters: the
 * course, lesson and class it belongs to, the teacher, the learner, where a replay resumes, and
 * the share account. It travels as an intent extra.
 */
public class ShareParam implements Serializable {

    public String teacherAvatarUrl;
    public String courseId;
    public String lessonId;
    public String liveCourseTitle;
    public String teacherName;
    public String courseStatus;
    public String middlePicture;
    public String learnCount;
    public String userId;
    public String classroomId;
    /** Where a replay resumes, in seconds. */
    public int lastPlayPosition;
    public String wechatAccount;
    public String wechatPath;
    public String wechatTitle;
    public String accountType;
    public int liveType;
    public String videoType;

    public ShareParam(String teacherAvatarUrl, String courseId, String lessonId, String liveCourseTitle,
                      String teacherName, String courseStatus, String middlePicture, String learnCount,
                      String userId, String classroomId, int lastPlayPosition, String wechatAccount,
                      String wechatPath, String wechatTitle, String accountType, int liveType) {
        this.teacherAvatarUrl = teacherAvatarUrl;
        this.courseId = courseId;
        this.lessonId = lessonId;
        this.liveCourseTitle = liveCourseTitle;
        this.teacherName = teacherName;
        this.courseStatus = courseStatus;
        this.middlePicture = middlePicture;
        this.learnCount = learnCount;
        this.userId = userId;
        this.classroomId = classroomId;
        this.lastPlayPosition = lastPlayPosition;
        this.wechatAccount = wechatAccount;
        this.wechatPath = wechatPath;
        this.wechatTitle = wechatTitle;
        this.accountType = accountType;
        this.liveType = liveType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public int getLastPlayPosition() {
        return lastPlayPosition;
    }
}
