/* Stand-in for the Easemob SDK's log (the chat SDK is native and not usable here): the system log. */
package com.hyphenate.util;

import android.util.Log;

public class EMLog {

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
