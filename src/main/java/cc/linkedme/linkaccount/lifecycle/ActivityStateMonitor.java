/*
 * Works only after being registered as lifecycle callbacks on the Application; the count is
 * static, so every instance adds to one shared total.
 */
package cc.linkedme.linkaccount.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Counts the app's started activities, so the kit knows whether the app is in front. */
public class ActivityStateMonitor implements Application.ActivityLifecycleCallbacks {
    private static int started;

    public static boolean isForeground() {
        return started > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Math.max keeps the count at 0 when a stop arrives without a counted start, such as for
        // an activity started before registration.
        started = Math.max(0, started - 1);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
