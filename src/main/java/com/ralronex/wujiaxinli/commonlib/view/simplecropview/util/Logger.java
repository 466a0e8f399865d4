/*
 * Forwards info and error messages, optionally with a Throwable, to android.util.Log under one
 * fixed tag.
 */
package com.ralronex.wujiaxinli.commonlib.view.simplecropview.util;

import android.util.Log;

public class Logger {

    private static final String TAG = "SimpleCropView";

    /**
     * Off by default; while false every method returns before calling Log.
     */
    public static boolean enabled = false;

    public static void i(final String s) {
        if (!enabled) return;
        Log.i(TAG, s);
    }

    public static void i(final String s, final Throwable throwable) {
        if (!enabled) return;
        Log.i(TAG, s, throwable);
    }

    public static void e(final String s) {
        if (!enabled) return;
        Log.e(TAG, s);
    }

    public static void e(final String s, final Throwable throwable) {
        if (!enabled) return;
        Log.e(TAG, s, throwable);
    }

}
