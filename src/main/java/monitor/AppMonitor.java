/*
 * Counts started activities through a lifecycle callback registered on the Application. It logs
 * when the count leaves zero (foreground) and when it returns to zero (background). AppConfig's
 * context must be the Application, since start() casts it.
 */
package monitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.AppConfig;

/**
 * Watches the app's activities from start-up on and logs when the app comes to the foreground
 * and when it goes to the background. AppConfig must be initialised first.
 */
public class AppMonitor {

    public static final String TAG = "AppMonitor";
    /**
     * Started minus stopped activities, counted from zero.
     */
    public static int startedActivities;

    public static void start() {
        ((Application) AppConfig.getContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Only the step from 0 to 1 logs. With A started (1, logged), then B started (2),
                // then A stopped (1), nothing more is written.
                if (++startedActivities == 1) {
                    Log.i(TAG, "foreground: " + activity.getClass().getSimpleName());
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Logs once the last started activity stops and the count reaches 0 again.
                if (--startedActivities == 0) {
                    Log.i(TAG, "background");
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
