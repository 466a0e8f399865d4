/*
 * Reads the default display's rotation and the system auto-rotate setting through the given
 * Context.
 */
package org.jaltavia.webrtc.sdk.util;

import android.content.Context;
import android.provider.Settings;
import android.view.Surface;
import android.view.WindowManager;

/** The display's rotation and the auto-rotate setting. */
public final class Utils {
    private Utils() {
    }

    /** The display's rotation in degrees: 0, 90, 180 or 270. */
    @SuppressWarnings("deprecation")
    public static int getDisplayRotation(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Surface.ROTATION_0 and any unexpected value both map to 0 degrees.
        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    public static boolean isAutoRotateOn(Context context) {
        // The setting is 1 when auto-rotate is on. A missing setting falls back to 0 and so counts
        // as off.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }
}
