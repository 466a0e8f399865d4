/*
 * Holds one pending video's details in a shared instance until its download begins, then writes a
 * full record to Realm. A caller first fills the pending bean with setDownloadInfo or
 * setPreviewInfo, then calls startDownload with the vod id and length. startDownload merges the
 * two into a new record in WAIT state at 0 percent and shows a download notification. Each set
 * call replaces the whole pending bean, so only the latest one reaches startDownload.
 */
package app.download2;

import app.AppConfig;
import app.config.RealmManager;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.GenseeVodDownloadBean;
import com.weldemex.kuozhi.cuour.util.NotificationDownUtil;
import com.gensee.download.VodDownLoadStatus;

import io.realm.Realm;

/**
 * PendingDownload
 * 暂存"即将下载"的视频信息。
 * 调用 startDownload 时补充 vodId/length 等信息后保存到 Realm，并更新下载通知。
 */
public class PendingDownload {

    public static PendingDownload instance;
    public GenseeVodDownloadBean bean = new GenseeVodDownloadBean();

    /**
     * Creates the instance lazily on the first call and returns that same object afterwards, so
     * every caller shares one pending bean.
     */
    public static PendingDownload getInstance() {
        if (instance == null) instance = new PendingDownload();
        return instance;
    }

    /**
     * Must run inside an open transaction on realm. copyToRealmOrUpdate needs a primary key on the
     * bean type, and it overwrites a stored record with the same key instead of adding a second
     * one.
     */
    public static void saveBean(GenseeVodDownloadBean mBean, Realm realm) {
        realm.copyToRealmOrUpdate(mBean);
    }

    public void setDownloadInfo(String vodId, long startTime, int lessonId, String lessonName,
                                int classroomId, int bjyGroupId, String classroomName,
                                int courseId, String courseName, String userNumber,
                                String vodType, String vodTypeExt) {
        // A fresh bean drops every field left by an earlier call, so no values carry over from one
        // video to the next.
        bean = new GenseeVodDownloadBean();
        bean.setVodId(vodId);
        bean.setStartTime(startTime);
        bean.setLessonId(lessonId);
        bean.setLessonName(lessonName);
        bean.setClassroomId(classroomId);
        bean.setBjyGroupId(bjyGroupId);
        bean.setClassroomName(classroomName);
        bean.setCourseId(courseId);
        bean.setCourseName(courseName);
        bean.setUserNumber(userNumber);
        bean.setVideoType(vodType);
        bean.setVideoTypeExt(vodTypeExt);
    }

    public void setPreviewInfo(long startTime, int lessonId, String lessonName,
                               int classroomId, String classroomName,
                               int courseId, String courseName, String vodTypeExt) {
        // Leaves vodId, bjyGroupId and userNumber at the new bean's defaults, and always sets the
        // video type to the fixed string below.
        bean = new GenseeVodDownloadBean();
        bean.setStartTime(startTime);
        bean.setLessonId(lessonId);
        bean.setLessonName(lessonName);
        bean.setClassroomId(classroomId);
        bean.setClassroomName(classroomName);
        bean.setCourseId(courseId);
        bean.setCourseName(courseName);
        bean.setVideoType("zhanshi");
        bean.setVideoTypeExt(vodTypeExt);
    }

    /**
     * 保存下载记录到 Realm，并更新下载通知。
     */
    public void startDownload(String vodId, long length) {
        Realm realm = Realm.getInstance(RealmManager.getInstance().getRealmConfiguration());
        GenseeVodDownloadBean mBean = new GenseeVodDownloadBean();
        // vodId must not be null. Trimming keeps the stored id consistent with the trimmed lookups
        // in VodDownloadManager.updateBeanStatus.
        mBean.setVodId(vodId.trim());
        mBean.setLength(length);
        mBean.setStartTime(bean.getStartTime());
        mBean.setLessonId(bean.getLessonId());
        mBean.setLessonName(bean.getLessonName());
        mBean.setClassroomId(bean.getClassroomId());
        mBean.setBjyGroupId(bean.getBjyGroupId());
        mBean.setClassroomName(bean.getClassroomName());
        mBean.setCourseId(bean.getCourseId());
        mBean.setCourseName(bean.getCourseName());
        mBean.setUserNumber(bean.getUserNumber());
        mBean.setVideoType(bean.getVideoType());
        mBean.setStatus(VodDownLoadStatus.WAIT.getStatus());
        mBean.setPercent(0);
        mBean.setVideoTypeExt(bean.getVideoTypeExt());
        // The record is saved before the notification is shown. The notification takes its lesson
        // name from the pending bean and starts at percent 0.
        realm.executeTransaction(r -> saveBean(mBean, r));
        realm.close();
        NotificationDownUtil.showDownloadNotification(
                AppConfig.getContext(), 1, 3, bean.getLessonName(), 0);
    }
}
