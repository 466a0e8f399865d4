/*
 * Static logger that writes to Android logcat and, through BJFileLog, to files under bjyLogFile in
 * the app's external files directory. init sets the minimum level, the logcat switch and the file
 * switch, then starts file logging; once it has run, later calls do nothing until dispose resets
 * it. The setters change the switches and the level at any time. Each level method drops the call
 * when currentLevel is above that level's value, turns the tag object into a string, then writes
 * to logcat and the file as the switches say. getZipLogFile packs that same directory into a zip.
 */
package com.baijiayun.bjyutils.log;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.baijiayun.log.BJFileLog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtil {
    private static final String TAG = "LogUtil";

    /**
     * Default file choice for the two-argument level methods and the only switch write checks.
     * init and setIs2Write change it.
     */
    private static boolean isWriteToFile = true;
    private static boolean isWriteToLogcat = true;

    /**
     * A call at a level is dropped when this is greater than that level's value, so raising it
     * hides more output. init keeps it between 2 and 8.
     */
    private static int currentLevel = 2;

    private static final Object LOCK = new Object();
    /**
     * Volatile, so a reset by dispose outside LOCK is visible to the next init on any thread.
     */
    private static volatile boolean IS_INITIALED = false;
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault());

    private LogUtil() {
    }

    public static void getZipLogFile(Context context, BJFileLog.IZipCallback callback) {
        String mode = Build.MODEL;
        // Spaces in the device model are removed so the zip name, in the form timestamp_model.zip,
        // contains none. For example, a model "AB 12" ends the name in _AB12.zip.
        mode = mode.replace(" ", "");
        String timeStr = DATE_FORMAT.format(new Date(System.currentTimeMillis()));
        String fileName = timeStr + "_" + mode + ".zip";

        // This is the same directory init uses for file logging, created here if it is absent.
        File dirFile = new File(context.getExternalFilesDir(null), "bjyLogFile");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        BJFileLog.zipLogFiles(dirFile.getAbsolutePath(), fileName, callback);
    }

    public static void init(Context context, int level, boolean isLogCat, boolean is2File) {
        synchronized (LOCK) {
            // The flag is set before any setting is applied, all under LOCK, so of concurrent or
            // repeated calls only the first configures logging.
            if (!IS_INITIALED) {
                IS_INITIALED = true;
            } else {
                return;
            }

            // The level is clamped to 2..8: a level of 10 is stored as 8 and 0 as 2.
            if (level > 8) {
                currentLevel = 8;
            } else if (level < 2) {
                currentLevel = 2;
            } else {
                currentLevel = level;
            }
            isWriteToLogcat = isLogCat;
            setIs2Write(is2File);

            // The file writer is started only here. A later setIs2Write(true) without this start
            // just flips the switch. Files get the live_ prefix in bjyLogFile.
            if (is2File) {
                File dirFile = new File(context.getExternalFilesDir(null), "bjyLogFile");
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
                BJFileLog.setLogDirPath(dirFile.getAbsolutePath());
                BJFileLog.setLogNamePrefix("live_");
                BJFileLog.start(context);
            }
        }
    }

    public static void setOut2logcat(boolean bSet) {
        isWriteToLogcat = bSet;
    }

    public static void setIs2Write(boolean is2file) {
        LogUtil.isWriteToFile = is2file;
    }

    /**
     * Unlike init, this applies no clamping.
     */
    public static void setCurrentLevel(int currentLevel) {
        LogUtil.currentLevel = currentLevel;
    }

    /**
     * Clears the flag so init can run again, and stops the file writer. It does not take LOCK.
     */
    public static void dispose() {
        IS_INITIALED = false;
        BJFileLog.stop();
    }

    /**
     * The two-argument forms use isWriteToFile to decide on file output. The three-argument forms
     * let a caller force or skip the file for one call.
     */
    public static void v(Object tag, String msg) {
        v(tag, msg, isWriteToFile);
    }

    public static void d(Object tag, String msg) {
        d(tag, msg, isWriteToFile);
    }

    public static void i(Object tag, String msg) {
        i(tag, msg, isWriteToFile);
    }

    public static void w(Object tag, String msg) {
        w(tag, msg, isWriteToFile);
    }

    public static void e(Object tag, String msg) {
        e(tag, msg, isWriteToFile);
    }

    public static void v(Object tag, String msg, boolean is2File) {
        if (currentLevel > LogLevel.VERBOSE.val) {      //过滤掉不需要显示的日志级别
            return;
        }
        String sTag;
        // String tags are used as they are, Class tags by simple name, and any other object by its
        // runtime class's full name. A null tag throws NullPointerException once the level check
        // passes.
        if (tag instanceof String) {
            sTag = tag.toString();
        } else if (tag instanceof Class) {
            sTag = ((Class) tag).getSimpleName();
        } else {
            sTag = tag.getClass().getName();
        }
        if (isWriteToLogcat) {
            Log.v(sTag, msg);
        }
        if (is2File) {
            // Verbose messages go to the file at debug level through BJFileLog.d.
            BJFileLog.d(null, sTag, msg);
        }
    }

    public static void d(Object tag, String msg, boolean is2File) {
        if (currentLevel > LogLevel.DEBUG.val) {      //过滤掉不需要显示的日志级别
            return;
        }
        String sTag;
        if (tag instanceof String) {
            sTag = tag.toString();
        } else if (tag instanceof Class) {
            sTag = ((Class) tag).getSimpleName();
        } else {
            sTag = tag.getClass().getName();
        }
        // Logcat and file output are switched independently, so either, both or neither may run.
        if (isWriteToLogcat) {
            Log.d(sTag, msg);
        }
        if (is2File) {
            BJFileLog.d(null, sTag, msg);
        }
    }

    public static void i(Object tag, String msg, boolean is2File) {
        if (currentLevel > LogLevel.INFO.val) {      //过滤掉不需要显示的日志级别
            return;
        }
        String sTag;
        if (tag instanceof String) {
            sTag = tag.toString();
        } else if (tag instanceof Class) {
            sTag = ((Class) tag).getSimpleName();
        } else {
            sTag = tag.getClass().getName();
        }
        if (isWriteToLogcat) {
            Log.i(sTag, msg);
        }
        if (is2File) {
            BJFileLog.i(null, sTag, msg);
        }
    }

    public static void w(Object tag, String msg, boolean is2File) {
        if (currentLevel > LogLevel.WARN.val) {      //过滤掉不需要显示的日志级别
            return;
        }
        String sTag;
        if (tag instanceof String) {
            sTag = tag.toString();
        } else if (tag instanceof Class) {
            sTag = ((Class) tag).getSimpleName();
        } else {
            sTag = tag.getClass().getName();
        }
        if (isWriteToLogcat) {
            Log.w(sTag, msg);
        }
        if (is2File) {
            BJFileLog.w(null, sTag, msg);
        }
    }

    public static void e(Object tag, String msg, boolean is2File) {
        if (currentLevel > LogLevel.ERROR.val) {      //过滤掉不需要显示的日志级别
            return;
        }
        String sTag;
        if (tag instanceof String) {
            sTag = tag.toString();
        } else if (tag instanceof Class) {
            sTag = ((Class) tag).getSimpleName();
        } else {
            sTag = tag.getClass().getName();
        }
        if (isWriteToLogcat) {
            Log.e(sTag, msg);
        }
        if (is2File) {
            BJFileLog.e(null, sTag, msg);
        }
    }

    /**
     * Writes only to the file, and only when isWriteToFile is on, without the currentLevel filter
     * or logcat. Every entry goes through BJFileLog.d.
     */
    public static void write(String logTag, String logMsg, int logLevel) {
        if (isWriteToFile) {
            BJFileLog.d(null, logTag, logMsg);
        }
    }

    /**
     * Works like the three-argument form, but the file also gets the exception's message as a
     * second entry. Logcat gets msg only, and ext must not be null when writing to the file.
     */
    public static void v(Object tag, String msg, boolean is2File, Exception ext) {
        if (currentLevel > LogLevel.VERBOSE.val) {      //过滤掉不需要显示的日志级别
            return;
        }
        String sTag;
        if (tag instanceof String) {
            sTag = tag.toString();
        } else if (tag instanceof Class) {
            sTag = ((Class) tag).getSimpleName();
        } else {
            sTag = tag.getClass().getName();
        }
        if (isWriteToLogcat) {
            Log.v(sTag, msg);
        }
        if (is2File) {
            BJFileLog.d(null, sTag, msg);
            BJFileLog.d(null, sTag, ext.getMessage());
        }
    }

    public static void d(Object tag, String msg, boolean is2File, Exception ext) {
        if (currentLevel > LogLevel.DEBUG.val) {      //过滤掉不需要显示的日志级别
            return;
        }
        String sTag;
        if (tag instanceof String) {
            sTag = tag.toString();
        } else if (tag instanceof Class) {
            sTag = ((Class) tag).getSimpleName();
        } else {
            sTag = tag.getClass().getName();
        }
        if (isWriteToLogcat) {
            Log.d(sTag, msg);
        }
        if (is2File) {
            BJFileLog.d(null, sTag, msg);
            BJFileLog.d(null, sTag, ext.getMessage());
        }
    }

    public static void i(Object tag, String msg, boolean is2File, Exception ext) {
        if (currentLevel > LogLevel.INFO.val) {      //过滤掉不需要显示的日志级别
            return;
        }
        String sTag;
        if (tag instanceof String) {
            sTag = tag.toString();
        } else if (tag instanceof Class) {
            sTag = ((Class) tag).getSimpleName();
        } else {
            sTag = tag.getClass().getName();
        }
        if (isWriteToLogcat) {
            Log.i(sTag, msg);
        }
        if (is2File) {
            BJFileLog.i(null, sTag, msg);
            BJFileLog.i(null, sTag, ext.getMessage());
        }
    }

    public static void w(Object tag, String msg, boolean is2File, Exception ext) {
        if (currentLevel > LogLevel.WARN.val) {      //过滤掉不需要显示的日志级别
            return;
        }
        String sTag;
        if (tag instanceof String) {
            sTag = tag.toString();
        } else if (tag instanceof Class) {
            sTag = ((Class) tag).getSimpleName();
        } else {
            sTag = tag.getClass().getName();
        }
        if (isWriteToLogcat) {
            Log.w(sTag, msg);
        }
        if (is2File) {
            BJFileLog.w(null, sTag, msg);
            BJFileLog.w(null, sTag, ext.getMessage());
        }
    }

    public static void e(Object tag, String msg, boolean is2File, Exception ext) {
        if (currentLevel > LogLevel.ERROR.val) {      //过滤掉不需要显示的日志级别
            return;
        }
        String sTag;
        if (tag instanceof String) {
            sTag = tag.toString();
        } else if (tag instanceof Class) {
            sTag = ((Class) tag).getSimpleName();
        } else {
            sTag = tag.getClass().getName();
        }
        if (isWriteToLogcat) {
            Log.e(sTag, msg);
        }
        if (is2File) {
            BJFileLog.e(null, sTag, msg);
            BJFileLog.e(null, sTag, ext.getMessage());
        }
    }

    /**
     * Returns false when the path does not exist or deletion fails, and true only when an existing
     * file was removed.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.exists() && file.delete();
    }
}
