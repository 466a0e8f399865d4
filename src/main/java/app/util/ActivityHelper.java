package app.util;

import android.app.Activity;

/** Screen helpers. */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /** Takes the screen away (it is finished, if it is not finishing already). */
    public static void remove(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
