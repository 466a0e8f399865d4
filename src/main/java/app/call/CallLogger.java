package app.call;

import android.util.Log;

import java.util.ArrayDeque;

/**
 * The call path's log: each line goes to the system log and is kept among the last lines, which
 * CallHelper.getImLogs hands to a crash report when the call account is found signed out.
 */
public class CallLogger {

    public static final int KEPT_LINES = 200;

    private static final ArrayDeque<String> recent = new ArrayDeque<>();

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
        keep("D", tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
        keep("E", tag, message);
    }

    public static void logErrorWithCause(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
        keep("E", tag, message + "\n" + Log.getStackTraceString(cause));
    }

    /** The kept lines, oldest first, one a line. */
    public static synchronized String recentLines() {
        return String.join("\n", recent);
    }

    private static synchronized void keep(String level, String tag, String message) {
        if (recent.size() == KEPT_LINES) {
            recent.removeFirst();
        }
        recent.addLast(level + "/" + tag + ": " + message);
    }
}
