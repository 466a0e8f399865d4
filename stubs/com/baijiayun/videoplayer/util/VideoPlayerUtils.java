package com.baijiayun.videoplayer.util;

import java.util.Locale;

/** Stand-in (player core): time formatting. */
public final class VideoPlayerUtils {

    private VideoPlayerUtils() {
    }

    /** Seconds as "mm:ss", or "h:mm:ss" from one hour on; a negative time counts as 0. */
    public static String formatDuration(int seconds) {
        int s = Math.max(seconds, 0);
        int h = s / 3600;
        int m = s % 3600 / 60;
        if (h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", m, s % 60);
    }
}
