/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

import android.util.Log;

/** The fork's log: to logcat, and to an injected Loggable at or above its level. */
public final class Logging {
    public enum Severity {
        LS_VERBOSE,
        LS_INFO,
        LS_WARNING,
        LS_ERROR,
        LS_NONE
    }

    private static Loggable loggable;
    private static Severity loggableSeverity = Severity.LS_NONE;
    private static Severity debugOutputSeverity = Severity.LS_NONE;

    private Logging() {
    }

    public static void enableLogToDebugOutput(Severity severity) {
        debugOutputSeverity = severity;
    }

    /**
     * Empty in this stub. WebRTC's version tells the native logger to put time stamps on its
     * lines, which never happens here.
     */
    public static void enableLogTimeStamps() {
    }

    public static void enableLogThreads() {
    }

    public static synchronized void injectLoggable(Loggable injected, Severity severity) {
        loggable = injected;
        loggableSeverity = severity;
    }

    public static synchronized void deleteInjectedLoggable() {
        loggable = null;
    }

    public static void report(Severity severity, String tag, String message) {
        log(severity, tag, message);
    }

    public static void e(String tag, String message) {
        log(Severity.LS_ERROR, tag, message);
    }

    public static void w(String tag, String message) {
        log(Severity.LS_WARNING, tag, message);
    }

    public static void d(String tag, String message) {
        log(Severity.LS_INFO, tag, message);
    }

    private static synchronized void log(Severity severity, String tag, String message) {
        if (loggable != null && severity.ordinal() >= loggableSeverity.ordinal()) {
            loggable.onLogMessage(message, severity, tag);
        }
        if (severity.ordinal() >= debugOutputSeverity.ordinal() && severity != Severity.LS_NONE) {
            Log.println(severity == Severity.LS_ERROR ? Log.ERROR : severity == Severity.LS_WARNING ? Log.WARN : Log.INFO, tag, message);
        }
    }
}
