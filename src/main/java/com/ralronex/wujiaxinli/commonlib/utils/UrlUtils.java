/*
 * Builds app web links by adding platform, status bar height, app version and test flag parameters
 * to a URL, and checks whether a URL names an audio file by its suffix.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.text.TextUtils;

import com.ralronex.wujiaxinli.commonlib.BaseApplication;
import com.ralronex.wujiaxinli.module.RalroNexApplication;

public class UrlUtils {

    /**
     * 在url后拼接上一些参数
     * @param url
     * @return
     */
    public static String appendCommParam2Url(String url){
        if(TextUtils.isEmpty(url)){
            return url;
        }

        StringBuilder sb = new StringBuilder();
        // Adds "?" only when the URL has none, so "a/p" becomes "a/p?&platform=android&..." while
        // "a?b=1" becomes "a?b=1&platform=android&...".
        if(!url.endsWith("?") && !url.contains("?")){
            sb.append("?");
        }
        sb.append("&platform=android");
        sb.append("&statusBarHeight=" + CommonUtil.screenUtil.getStatusBarPxHeight(RalroNexApplication.getBaseApp()));
        sb.append("&appversion=" + CommonUtil.getApkVersion(BaseApplication.baseApp));

        sb.append("&showTest=" + CommonUtil.getTestStatues());

        return url + sb;
    }

    public static boolean isValidateAudioUrl(String url){
        if(TextUtils.isEmpty(url)){
            return false;
        }
        // The suffix test is case-sensitive and looks at the whole string, so "x.MP3" or
        // "x.mp3?t=1" returns false.
        return url.endsWith(".wav") || url.endsWith(".ogg") || url.endsWith(".mp3");
    }
}
