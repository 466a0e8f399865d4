package com.baijiayun.livebase.utils;

import android.text.TextUtils;

/**
 * Image URLs of the cloud image store: a scaled copy is asked for with the store's resize
 * parameter, e.g. x-oss-process=image/resize,m_mfit,w_300,h_300.
 */
public class AliCloudImageUtil {
    private AliCloudImageUtil() {
    }

    public static String getScaledUrl(String url, String mode, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String param = "x-oss-process=image/resize," + mode + ",w_" + width + ",h_" + height;
        return url + (url.contains("?") ? "&" : "?") + param;
    }
}
