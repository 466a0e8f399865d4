package com.ralronex.wujiaxinli.commonlib;

import androidx.multidex.MultiDexApplication;

/**
 * The app's base Application: the running instance, reachable from anywhere once onCreate has
 * begun, and the signed-in user's token.
 */
public class BaseApplication extends MultiDexApplication {

    public static BaseApplication baseApp;

    public String token;

    public static BaseApplication getBaseApp() {
        return baseApp;
    }

    @Override
    public void onCreate() {
        baseApp = this;
        super.onCreate();
    }
}
