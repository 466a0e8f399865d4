/*
 * Static helpers that write to Android Log at debug, verbose and warn levels under a shared tag,
 * optionally joined to a sub-tag. Each message gets a short trace of the frames that called into
 * the logger, found by scanning the current stack past Logger's own frames. The tag and the
 * enabled flag are public statics shared by all calls.
 */
package util;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger {

    public static String tag;

    /**
     * When false, every logging method here returns without writing anything.
     */
    public static boolean enabled;

    static {
        tag = "SuperMax";
        enabled = true;
    }

    /**
     * Keeps the text after the last dot, so a.b.Outer$Inner gives Outer$Inner, and a name with no
     * dot is returned whole.
     */
    public static String simpleClassName(String name) {
        return name.substring(name.lastIndexOf(".") + 1);
    }

    // Index just before the first stack frame outside this class
    public static int findCallerIndex(StackTraceElement[] trace) {
        // Starting at 3 skips the first frames, and the method returns -1 when every remaining
        // frame belongs to Logger.
        for (int i = 3; i < trace.length; i++) {
            if (!trace[i].getClassName().equals(Logger.class.getName())) {
                return i - 1;
            }
        }
        return -1;
    }

    public static void debug(String message) {
        debug("", message);
    }

    public static void debug(String subTag, String message) {
        if (enabled) {
            // For example, sub-tag Net gives tag-Net and a blank sub-tag gives the bare tag, while
            // a null sub-tag is appended as the text null.
            Log.d(tag + (subTag != null && subTag.trim().length() != 0 ? "-" : "")
                    + subTag, message + getCallerTrace());
        }
    }

    public static String getCallerTrace() {
        String callerTrace = "";
        try {
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            int callerIndex = findCallerIndex(elements);
            // Example of the clamp: with 10 frames and callerIndex 8, depth stays 2, index 10 is
            // skipped by the inner check, and only frame 9 is printed.
            int depth = 2;
            if (callerIndex + depth > elements.length) {
                depth = elements.length - callerIndex - 1;
            }
            StringBuilder callerTraceBuilder = new StringBuilder();
            String spacer = "    ";
            // The loop counts down, so the outer caller prints first and each later frame, shown
            // as Class.method (File:line), is indented four more spaces.
            for (int i = depth; i > 0; i--) {
                if (callerIndex + i < elements.length) {
                    callerTraceBuilder.append("\n");
                    callerTraceBuilder.append(spacer);
                    callerTraceBuilder.append(simpleClassName(elements[callerIndex
                            + i].getClassName()));
                    callerTraceBuilder.append(".");
                    callerTraceBuilder.append(elements[callerIndex + i]
                            .getMethodName());
                    callerTraceBuilder.append(" ");
                    callerTraceBuilder.append("(");
                    callerTraceBuilder.append(elements[callerIndex + i]
                            .getFileName());
                    callerTraceBuilder.append(":");
                    callerTraceBuilder.append(elements[callerIndex + i]
                            .getLineNumber());
                    callerTraceBuilder.append(")");
                    spacer += "    ";
                }
            }
            callerTrace = callerTraceBuilder.toString();
        } catch (Exception e) {
            // Any failure while reading the stack is logged here, and an empty trace is returned.
            Log.w(tag, e);
        }
        return callerTrace;

    }

    public static String stackTraceToString(Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        String stackTrace = sw.toString();
        // Caps the text at 131071 characters: 131047 are kept, plus the 24-character marker.
        if (stackTrace.length() > 0x1ffff) {
            stackTrace = stackTrace.substring(0, 0x1ffff - 24)
                    + " [stack trace too large]";
        }
        pw.close();
        return stackTrace;
    }

    public static void verbose(Object from, String message) {
        verbose(from.getClass().getSimpleName(), message);
    }

    public static void verbose(String message) {
        verbose("", message);
    }

    public static void verbose(String subTag, String message) {
        if (enabled) {
            Log.v(tag + (subTag != null && subTag.trim().length() != 0 ? "-" : "")
                    + subTag, message + getCallerTrace());
        }
    }

    public static void warn(String message) {
        warn("", message);
    }

    public static void warn(String subTag, String message) {
        if (enabled) {
            Log.w(tag + (subTag != null && subTag.trim().length() != 0 ? "-" : "")
                    + subTag, message + getCallerTrace());
        }
    }

    public static void warn(Throwable e) {
        warn(stackTraceToString(e));
    }
}
