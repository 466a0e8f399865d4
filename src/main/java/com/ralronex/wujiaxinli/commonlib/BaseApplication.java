package com.ralronex.wujiaxinli.commonlib;

import androidx.multidex.MultiDexApplication;

/**
 * Base of the app's Application: the running instance for code that has no Context at hand
 * ({@link #baseApp}, {@link #getBaseApp()}), and the signed-in user's token ({@link #token}).
 */
public class BaseApplication extends MultiDexApplication {

    public static BaseApplication baseApp;

    /** The signed-in user's token; "" when signed out. */
    public String token = "";

    public static BaseApplication getBaseApp() {
        return baseApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseApp = this;
    }
}
