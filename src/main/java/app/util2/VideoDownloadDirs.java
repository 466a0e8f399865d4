package app.util2;

import java.io.File;

import app.AppConfig;
import app.session.UserSession;

/**
 * Where the lesson videos saved for offline play live: one folder per user and lesson under the
 * app's external files ("m3u8/<userId>/<lessonId>").
 */
public class VideoDownloadDirs {

    public static File getLessonDir(String lessonId) {
        return getLessonDir(String.valueOf(UserSession.instance.getUserId()), lessonId);
    }

    public static File getLessonDir(String userId, String lessonId) {
        return new File(AppConfig.getContext().getExternalFilesDir("m3u8"), userId + File.separator + lessonId);
    }
}
