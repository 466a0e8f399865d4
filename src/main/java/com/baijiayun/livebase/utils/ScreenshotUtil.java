/*
 * Starts and stops ScreenshotService with explicit intents built from the caller's context.
 */
package com.baijiayun.livebase.utils;

import android.content.Context;
import android.content.Intent;

/** Starts and stops the screen-capture service. */
public class ScreenshotUtil {
    private ScreenshotUtil() {
    }

    /**
     * Uses plain startService; the stop call below ends the same service because its intent names
     * the same class.
     */
    public static void startService(Context context) {
        context.startService(new Intent(context, ScreenshotService.class));
    }

    public static void stopService(Context context) {
        context.stopService(new Intent(context, ScreenshotService.class));
    }
}
