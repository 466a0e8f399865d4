/*
 * Static logging front end that sends each message two ways: to the console through the logger
 * library, only while enable is true, and to LogUtil.write for the log file whatever enable is.
 * json and wtf are the exceptions and go only to the console. The static block runs on first use
 * of the class and registers a formatting adapter whose isLoggable also returns enable, so console
 * output stays off until a caller sets the flag.
 */
package com.baijiayun.bjyutils.log;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import logger.FormattedLogAdapter;
import logger.LogConfig;
import logger.Logger;

public class LPLogger {
    private static final String TAG = "LivePlayerCore";
    /**
     * Public and mutable. Setting it to true turns on console output for later calls, and the file
     * path does not depend on it.
     */
    public static boolean enable = false;

    static {
        LogConfig build = LogConfig.builder()
                .showThreadInfo(true)
                .methodCount(8)
                .tag("baijiayun")
                .build();
        FormattedLogAdapter adapter = new FormattedLogAdapter(build) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return enable;
            }
        };
        Logger.addAdapter(adapter);
    }

    private LPLogger() {

    }

    public static void d(String tag, String message) {
        // An empty or null tag falls back to TAG. Only d and e with a tag do this; the other
        // tagged methods pass the tag through as given.
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        if (enable) {
            Logger.withTag(tag).debug(message);
        }
        LogUtil.write(tag, message, LogLevel.DEBUG.val);
    }

    public static void e(String tag, String message) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        if (enable) {
            Logger.withTag(tag).error(message);
        }
        LogUtil.write(tag, message, LogLevel.ERROR.val);
    }

    public static void d(String message) {
        d(TAG, message);
    }

    /**
     * Console only, so JSON text is never written to the log file.
     */
    public static void json(String tag, String json) {
        if (enable) {
            Logger.withTag(tag).json(json);
        }
    }

    public static void i(String tag, String message) {
        if (enable) {
            Logger.withTag(tag).info(message);
        }
        LogUtil.write(tag, message, LogLevel.INFO.val);
    }

    public static void v(String tag, String message) {
        if (enable) {
            Logger.withTag(tag).verbose(message);
        }
        LogUtil.write(tag, message, LogLevel.INFO.val);
    }

    public static void e(String message) {
        e(TAG, message);
    }

    public static void i(String message) {
        if (enable) {
            Logger.withTag(TAG).info(message);
        }
        LogUtil.write(TAG, message, LogLevel.INFO.val);
    }

    public static void v(String message) {
        if (enable) {
            Logger.withTag(TAG).verbose(message);
        }
        LogUtil.write(TAG, message, LogLevel.VERBOSE.val);
    }

    public static void w(String tag, String message) {
        if (enable) {
            Logger.withTag(tag).warn(message);
        }
        LogUtil.write(tag, message, LogLevel.WARN.val);
    }

    public static void w(String message) {
        if (enable) {
            Logger.withTag(TAG).warn(message);
        }
        LogUtil.write(TAG, message, LogLevel.WARN.val);
    }

    public static void e(Exception ex) {
        if (enable) {
            // The console gets the exception itself, so its stack trace and cause are kept.
            Logger.withTag(TAG).error("" + ex.getMessage(), ex);
        }
        // When both the message and the cause are missing, the file entry reads null, null.
        LogUtil.write(TAG, ex.getMessage() + ", " + ex.getCause(), LogLevel.ERROR.val);
    }

    /**
     * Console only, like json.
     */
    public static void wtf(String message) {
        if (enable) {
            Logger.withTag(TAG).wtf(message);
        }
    }

    public static void e(String tag, Exception ex) {
        if (enable) {
            // The tag argument becomes the console message text, while the console tag stays TAG.
            Logger.withTag(TAG).error("" + tag, ex);
        }
        LogUtil.write(TAG, ex.getMessage() + ", " + ex.getCause(), LogLevel.ERROR.val);
    }
}
