/*
 * Trims and formats stack traces for logging. A static prefix taken from the Logger class's
 * package identifies frames that belong to the logging code. Those frames, or ones matching a
 * caller prefix, are cut from the front of a trace, and the rest is capped at a depth. Throwables
 * are rendered to text, except that null, or a cause chain containing an UnknownHostException,
 * yields an empty string.
 */
package app.util4;

import logging.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public class StackTraces {
    /**
     * Set once in the static block and read by skipInternalFrames on every call.
     */
    public static final String packagePrefix;

    static {
        // Package of the logging classes, including the trailing '.'
        String name = Logger.class.getName();
        packagePrefix = name.substring(0, name.lastIndexOf(46) + 1);
    }

    /**
     * Always returns a new array holding a prefix of trace. With 10 frames, a depth of 3 copies
     * the first 3, a depth of 20 copies all 10, and a depth of 0 or less also copies all 10.
     */
    public static StackTraceElement[] trimFrames(StackTraceElement[] trace, int depth) {
        int trimmed;
        if (depth > 0) {
            trimmed = Math.min(depth, trace.length);
        } else {
            trimmed = trace.length;
        }
        StackTraceElement[] copy = new StackTraceElement[trimmed];
        System.arraycopy(trace, 0, copy, 0, trimmed);
        return copy;
    }

    /**
     * Removes the logging and caller frames first, so the depth counts only the frames that
     * remain.
     */
    public static StackTraceElement[] trimFramesFromCaller(StackTraceElement[] trace, String caller, int depth) {
        return trimFrames(skipInternalFrames(trace, caller), depth);
    }

    // Keeps only the frames after the last logging-package or caller frame.
    public static StackTraceElement[] skipInternalFrames(StackTraceElement[] fullTrace, String caller) {
        // Scans from the end of the trace toward index 0 and stops at the first matching frame,
        // which is the highest-indexed one. With 5 frames and a match only at index 2, i becomes 3
        // and frames 3 and 4 are returned. With no match, i reaches -1, is reset to 0, and the
        // whole trace is copied.
        int len = fullTrace.length;
        int i = len - 1;
        while (true) {
            if (i < 0) {
                i = 0;
                break;
            }
            String name = fullTrace[i].getClassName();
            // A null caller means only the logging package prefix is tested.
            if (!name.startsWith(packagePrefix) && (caller == null || !name.startsWith(caller))) {
                i--;
            } else {
                i++;
                break;
            }
        }
        StackTraceElement[] output = new StackTraceElement[len - i];
        System.arraycopy(fullTrace, i, output, 0, output.length);
        return output;
    }

    public static String stackTraceToString(Throwable t) {
        // Both this early return and the one inside the loop give an empty string, so callers
        // cannot tell these cases apart by the result.
        if (t == null) {
            return "";
        }
        Throwable Error = t;
        // Walks the whole cause chain, so an UnknownHostException wrapped at any depth suppresses
        // the trace.
        while (Error != null) {
            if (Error instanceof UnknownHostException) {
                return "";
            }
            Error = Error.getCause();
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        // Flushed so everything printed has reached the StringWriter before it is read.
        pw.flush();
        return sw.toString();
    }
}
