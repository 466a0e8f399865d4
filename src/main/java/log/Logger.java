package log;

import android.text.TextUtils;
import android.util.Log;

public class Logger {

    public static boolean enabled = true;

    public static void info(String tag, String str) {
        print(Log.INFO, tag, str);
    }

    public static void debug(String tag, String str) {
        print(Log.DEBUG, tag, str);
    }

    public static void error(String tag, String str) {
        print(Log.ERROR, tag, str);
    }

    public static void print(int priority, String tag, String str) {
        // Null or empty messages are dropped, and enabled=false silences every level.
        if (enabled && !TextUtils.isEmpty(str)) {
            Log.println(priority, tag, str);
        }
    }
}
