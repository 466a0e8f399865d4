package app.common;

import android.content.Context;

import app.util.DensityUtil;

/**
 * The test switch of the web pages and their JavaScript bridge: on in a debuggable build, where
 * web contents may be inspected and the test-mode marks show.
 */
public class JsBridgeSwitch {

    public static boolean isEnabled(Context context) {
        return DensityUtil.isDebug(context);
    }

    public static boolean getSwitch(Context context) {
        return isEnabled(context);
    }
}
