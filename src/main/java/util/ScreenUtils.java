/*
 * Returns display metrics for the default screen and logs the size and density it reads.
 */
package util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * screen utilities class
 */
public final class ScreenUtils {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        // A non-null cachedMetrics is returned as is, without using the context. Otherwise each
        // call builds and logs fresh metrics, and context must be non-null.
        if (cachedMetrics != null) {
            return cachedMetrics;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        defaultDisplay.getMetrics(metrics);
        Logger.verbose("screen width=" + metrics.widthPixels
                + "px, screen height=" + metrics.heightPixels
                + "px, densityDpi=" + metrics.densityDpi + ", density="
                + metrics.density);
        return metrics;
    }
    public static DisplayMetrics cachedMetrics = null;

}
