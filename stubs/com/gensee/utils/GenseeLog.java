package com.gensee.utils;

import android.util.Log;

/**
 * Stand-in for the live-class provider's logger: writes to android.util.Log under one tag prefix.
 */
public class GenseeLog {

    private static final String TAG = "GenseeLog";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(TAG + "-" + tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(TAG + "-" + tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(TAG + "-" + tag, String.valueOf(msg));
    }

    public static void w(String tag, Throwable e) {
        Log.w(TAG + "-" + tag, e);
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(TAG + "-" + tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable e) {
        Log.e(TAG + "-" + tag, String.valueOf(e), e);
    }
}
