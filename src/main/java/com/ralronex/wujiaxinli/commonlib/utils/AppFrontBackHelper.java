package com.ralronex.wujiaxinli.commonlib.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells when the app as a whole comes to the foreground (its first activity starts) and when it
 * goes to the background (its last started activity stops). A restart right after a configuration
 * change (a rotation) is no return to the foreground. Registering again replaces the listener.
 */
public class AppFrontBackHelper {

    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }

    private OnAppStatusListener listener;
    private Application registeredOn;
    private int startedActivities;
    private boolean changingConfigurations;

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (++startedActivities == 1 && !changingConfigurations && listener != null) {
                listener.onFront();
            }
            changingConfigurations = false;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            changingConfigurations = activity.isChangingConfigurations();
            if (--startedActivities == 0 && !changingConfigurations && listener != null) {
                listener.onBack();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public void register(Application application, OnAppStatusListener listener) {
        this.listener = listener;
        if (registeredOn != application) {
            if (registeredOn != null) {
                registeredOn.unregisterActivityLifecycleCallbacks(callbacks);
            }
            application.registerActivityLifecycleCallbacks(callbacks);
            registeredOn = application;
        }
    }
}
