/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

import android.content.Context;

public final class ContextUtils {
    private static Context applicationContext;

    private ContextUtils() {
    }

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
