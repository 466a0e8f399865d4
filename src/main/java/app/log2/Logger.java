/*
 * Thin static wrapper over android.util.Log in which every level method funnels into print. Print
 * writes nothing when the enabled flag is false or the message is null or empty. The throwable
 * variants append a newline and the stack trace before that check, so they log even with an empty
 * message.
 */
package app.log2;

import android.text.TextUtils;
import android.util.Log;

public class Logger {
    /**
     * Read on every print call, so setting it to false silences every method here at once.
     */
    public static boolean enabled = true;

    public static void print(int priority, String tag, String msg) {
        if (enabled && !TextUtils.isEmpty(msg)) {
            Log.println(priority, tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void error(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void info(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        print(Log.WARN, tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        info(tag, msg);
    }

    public static void logWarning(String tag, String msg, Throwable e) {
        // For example, msg "upload failed" becomes "upload failed", a newline, then the trace
        // lines, all written as one WARN entry.
        print(Log.WARN, tag, msg + '\n' + Log.getStackTraceString(e));
    }

    public static void logError(String tag, String msg, Throwable e) {
        print(Log.ERROR, tag, msg + '\n' + Log.getStackTraceString(e));
    }

    public static void e(String tag, String msg, Throwable e) {
        logError(tag, msg, e);
    }
}
