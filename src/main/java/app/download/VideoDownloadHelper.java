/*
 * Starts an offline download for one lesson from a screen. downloadWithNetworkCheck proceeds at
 * once on Wi-Fi or when the offline preference is on, and otherwise shows a confirmation dialog
 * that calls createDownloadTask only on confirm. createDownloadTask writes a VideoDownloadBean to
 * Realm, then sends lessons that pass the provider check to VideoDownloadManager and all others to
 * the M3U8 download service.
 */
package app.download;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.AppConfig;
import app.config.RealmManager;
import app.session.UserSession;
import app.util.DensityUtil;
import app.util.PrefsManager;

import com.weldemex.commonlib.R;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean;
import com.weldemex.kuozhi.cuour.util.M3U8Util;
import com.weldemex.kuozhi.cuour.util.service.M3U8DownService;

import io.realm.Realm;

public class VideoDownloadHelper {


    public static void downloadWithNetworkCheck(AppCompatActivity activity,
                                                int classroomId, String classroomName,
                                                LessonItemBean bean) {

        Context context = AppConfig.getContext();
        // Read from the config preferences with a default of false; when true, the mobile-data
        // prompt is skipped.
        boolean offlineType = PrefsManager.getInstance(context)
                .getPrefs(PrefsManager.configPrefsName).getBoolean(AppConfig.offlineType, false);

        if (DensityUtil.isWifiConnected(context) || offlineType) {
            createDownloadTask(classroomId, classroomName, bean);
        } else {
            new SureTitleDialog()
                    .setTitleText(getString2(R.string.prompt))
                    .setButtonTexts(getString2(R.string.goon), getString2(R.string.cancel))
                    .setContent(getString2(R.string.play_with_4g_info))
                    .setListener(new SureTitleDialog.ButtonListener() {
                        @Override
                        public void onSure(SureTitleDialog target, View v) {
                            // Both buttons dismiss the dialog; only onSure goes on to create the
                            // task.
                            target.dismissFragment(activity.getSupportFragmentManager());
                            createDownloadTask(classroomId, classroomName, bean);
                        }

                        @Override
                        public void onCancel(SureTitleDialog target, View v) {
                            target.dismissFragment(activity.getSupportFragmentManager());
                        }
                    })
                    .showFragment(activity.getSupportFragmentManager());
        }
    }

    public static void createDownloadTask(int classroomId, String classroomName,
                                          LessonItemBean lessonItem) {

        Context context = AppConfig.getContext();
        // The literal is on the left, so a null provider is simply treated as not an Ali video.
        boolean isAliVideo = "shengwang".equals(lessonItem.getExtLiveProvider());

        VideoDownloadBean bean = new VideoDownloadBean();
        bean.setLength(lessonItem.getLength());
        bean.setLessonId(lessonItem.getId());
        bean.setLessonName(lessonItem.getTitle());
        bean.setClassroomId(classroomId);
        bean.setClassroomName(classroomName);
        bean.setCourseId(lessonItem.getCourseId());
        bean.setCourseName(lessonItem.getTitle());

        if (isAliVideo) {
            bean.setProviderType("alivideo");
        }

        // Lessons of type live are stored as replay; any other type, null included, is stored as
        // video.
        bean.setVideoTypeExt("live".equals(lessonItem.getType()) ? "replay" : "video");

        // The row is written before any download starts, so VideoDownloadManager's listener can
        // find it by lessonId; copyToRealmOrUpdate overwrites a row with the same primary key.
        Realm.getInstance(RealmManager.getInstance().getRealmConfiguration()).executeTransaction((realm) -> saveBean(bean, realm));

        if (!isAliVideo) {
            UserSession session = UserSession.instance;
            // If M3U8Util finds an existing file for this user and lesson, nothing more is
            // started, though the bean above is already saved.
            if (M3U8Util.getM3u8File(context, session.getUserId(), bean.getLessonId(), 2) != null) return;

            // The flag is written before the directory is set up and the service is started.
            PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.videoDownloadAll, true);
            M3U8Util.initM3u8Dir(context, bean.getLessonId(), session.getUserId());

            M3U8DownService.startService(context, bean.getLessonId(), bean.getCourseId(), bean.getLessonName(), 2);

        } else {
            // VideoDownloadManager only prepares here; the download itself begins in the proxy's
            // prepared callback.
            VideoDownloadManager.startDownload(lessonItem);
        }
    }

    public static void saveBean(VideoDownloadBean bean, Realm realm) {
        // Called inside the caller's transaction, which Realm requires for writes.
        realm.copyToRealmOrUpdate(bean);
    }

    /**
     * Strings are resolved through the application context, not the activity.
     */
    public static String getString2(int resId) {
        return AppConfig.getContext().getString(resId);
    }
}
