/*
 * Reports whether an Activity or Context can still be used. An Activity counts as alive only when
 * it is non-null, not finishing and not destroyed. A non-null Context that is not an Activity
 * always counts as alive, and the two Destroyed methods return the negation.
 */
package app.util5;

import android.app.Activity;
import android.content.Context;

public class LifecycleUtils {

    /**
     * Activity 销毁了, 或者正在销毁.
     */
    public static boolean isActivityDestroyed(Activity activity) {
        return !isActivityAlive(activity);
    }

    public static boolean isContextDestroyed(Context context) {
        return !isContextAlive(context);
    }

    public static boolean isActivityAlive(Activity activity) {
        if (activity == null) {
            return false;
        } else if (activity.isFinishing()) {
            return false;
        } else {
            return !activity.isDestroyed();
        }
    }

    public static boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        } else if (context instanceof Activity) {
            return isActivityAlive((Activity) context);
        } else {
            // 只有 Activity 才有声明周期
            return true;
        }
    }

}
