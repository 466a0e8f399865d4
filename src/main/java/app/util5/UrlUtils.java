/*
 * Adds the app's common query parameters to a web URL and checks URLs for audio file extensions.
 */
package app.util5;

import android.text.TextUtils;

import app.AppConfig;
import app.util.DensityUtil;

public class UrlUtils {

    public static String appendCommonParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        //拼接参数
        StringBuilder needToAppend = new StringBuilder();
        if (!url.endsWith("?")) {
            if (!url.contains("?")) {
                needToAppend.append("?");
            }
        }

        needToAppend.append("&platform=android");
        needToAppend.append("&statusBarHeight=" + StatusBarUtils.Companion.getStatusBarHeight(AppConfig.getContext()));
        needToAppend.append("&appversion=" + DensityUtil.getVersionName(AppConfig.getContext()));
        needToAppend.append("&showTest=" + UserPrefs.getCachedConfigValue());
        return url + needToAppend.toString();

    }

    public static boolean isAudioUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // The check ignores case and looks only at the end of the string, so "A.MP3" matches but a
        // URL with a query after ".mp3" does not.
        return url.toLowerCase().endsWith(".wav") || url.toLowerCase().endsWith(".ogg") || url.toLowerCase().endsWith(".mp3");
    }
}
