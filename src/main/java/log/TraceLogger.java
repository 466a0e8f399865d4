/*
 * Logs objects or warnings under a tag that names the calling class, method and line; each level
 * has its own switch that can turn it off.
 */
package log;

import android.text.TextUtils;
import android.util.Log;

public class TraceLogger {
  public static String tagPrefix = "";
  public static boolean debugEnabled = true;
  public static boolean infoEnabled = true;
  public static boolean warnEnabled = true;

  public static StackTraceElement getCallerElement() {
    StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
    // Index 4 depends on call depth. `getCallerElement` must be called directly from `debug`,
    // `info` or `warn`, and those directly by the code to be named; otherwise the tag names the
    // wrong frame.
    return stackTraceElements[4];
  }

  public static String buildTag(StackTraceElement stackTraceElement) {
    String className = stackTraceElement.getClassName();
    String tag =
        String.format(
            "%s.%s"
                + "(L:"
                + "%d)",
            className.substring(className.lastIndexOf(".") + 1),
            stackTraceElement.getMethodName(),
            stackTraceElement.getLineNumber());
    return !TextUtils.isEmpty(tagPrefix) ? tagPrefix + ":" + tag : tag;
  }

  public static void debug(Object object) {
    if (!debugEnabled) {
      return;
    }
    Log.d(buildTag(getCallerElement()), LogFormatter.format(object));
  }

  public static void info(Object object) {
    if (!infoEnabled) {
      return;
    }
    Log.i(buildTag(getCallerElement()), LogFormatter.format(object));
  }

  public static void warn(String message, Throwable th) {
    if (!warnEnabled) {
      return;
    }
    Log.w(buildTag(getCallerElement()), message, th);
  }
}
