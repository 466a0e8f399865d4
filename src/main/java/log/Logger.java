/*
 * Wraps `Log.println` at info, debug and error priority, all routed through `print`, which drops
 * the message when `enabled` is false or the message is null or empty.
 */
package log;

import android.text.TextUtils;
import android.util.Log;

public class Logger {

    public static boolean enabled = true;

    public static void info(String tag, String message) {
        print(Log.INFO, tag, message);
    }

    public static void debug(String tag, String message) {
        print(Log.DEBUG, tag, message);
    }

    public static void error(String tag, String message) {
        print(Log.ERROR, tag, message);
    }

    public static void print(int priority, String tag, String message) {
        if (enabled && !TextUtils.isEmpty(message)) {
            Log.println(priority, tag, message);
        }
    }
}
