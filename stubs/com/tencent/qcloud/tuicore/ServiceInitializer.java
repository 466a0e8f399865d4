/*
 * Stand-in for the Tencent UI kit core (TUICore is not served): holds the application context the
 * kit's classes read. TUILogin.init and the chat kit's message list set it.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class ServiceInitializer {

    private static Context appContext;

    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getAppContext() {
        return appContext;
    }
}
