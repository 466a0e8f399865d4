/*
 * Sends log messages to Android's Log, using the default tag "BLive" unless a caller passes a tag,
 * and every method does nothing while the static enable flag is false.
 */
package com.baijiayun.blive.utils;

import android.text.TextUtils;
import android.util.Log;

public class BLiveLogger {

    /**
     * Public and mutable, so any caller can turn all logging off or on for the whole process.
     */
    public static boolean enable = true;
    private static final String TAG = "BLive";

    public static void d(String message) {
        if (enable) {
            Log.d(TAG, message);
        }
    }

    public static void e(String message) {
        if (enable) {
            Log.e(TAG, message);
        }
    }

    public static void i(String message) {
        if (enable) {
            Log.i(TAG, message);
        }
    }

    public static void v(String message) {
        if (enable) {
            Log.v(TAG, message);
        }
    }

    public static void w(String message) {
        if (enable) {
            Log.w(TAG, message);
        }
    }

    public static void wtf(String message) {
        if (enable) {
            Log.wtf(TAG, message);
        }
    }

    /**
     * A null or empty tag falls back to the default tag (TextUtils.isEmpty treats null as empty).
     */
    public static void d(String tag, String message) {
        if (enable) {
            Log.d(TextUtils.isEmpty(tag) ? TAG : tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (enable) {
            Log.e(TextUtils.isEmpty(tag) ? TAG : tag, message);
        }
    }

    /**
     * Unlike d and e, this passes the tag through as given, with no fallback to the default.
     */
    public static void w(String tag, String message) {
        if (enable) {
            Log.w(tag, message);
        }
    }

    /**
     * Logs the message with the exception itself, so its stack trace and cause are printed.
     */
    public static void e(Exception e) {
        if (enable) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * The parameter named TAG is logged as the message, while the class constant BLiveLogger.TAG
     * stays the log tag.
     */
    public static void e(String TAG, Exception e) {
        if (enable) {
            Log.e(BLiveLogger.TAG, TAG, e);
        }
    }
}
