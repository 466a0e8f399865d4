/*
 * Stand-in for the live-class provider's file logger (com.baijiayun.log, not served): appends
 * "time level tag: message" lines to one file per start() in the folder set by setLogDirPath, and
 * zips that folder on request. Called by com.baijiayun.bjyutils.log.LogUtil.
 */
package com.baijiayun.log;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BJFileLog {

    public interface IZipCallback {
        void onSuccess(String zipPath);

        void onFailed(String message);
    }

    private static String dirPath;
    private static String namePrefix = "";
    private static Writer writer;

    public static synchronized void setLogDirPath(String path) {
        dirPath = path;
    }

    public static synchronized void setLogNamePrefix(String prefix) {
        namePrefix = prefix == null ? "" : prefix;
    }

    public static synchronized void start(Context context) {
        stop();
        if (dirPath == null) return;
        File dir = new File(dirPath);
        dir.mkdirs();
        String name = namePrefix + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".log";
        try {
            writer = new FileWriter(new File(dir, name), true);
        } catch (IOException e) {
            writer = null;
        }
    }

    public static synchronized void stop() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
        }
    }

    private static synchronized void write(String level, String tag, String msg) {
        if (writer == null) return;
        try {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date()) + " " + level + " " + tag + ": " + msg + "\n");
            writer.flush();
        } catch (IOException ignored) {
        }
    }

    public static void d(String module, String tag, String msg) {
        write("D", tag, msg);
    }

    public static void i(String module, String tag, String msg) {
        write("I", tag, msg);
    }

    public static void w(String module, String tag, String msg) {
        write("W", tag, msg);
    }

    public static void e(String module, String tag, String msg) {
        write("E", tag, msg);
    }

    /** Zips every file of the folder into fileName inside it, skipping earlier zips. */
    public static void zipLogFiles(String dir, String fileName, IZipCallback callback) {
        File folder = new File(dir);
        File zip = new File(folder, fileName);
        File[] files = folder.listFiles();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            if (files != null) {
                byte[] buf = new byte[8192];
                for (File f : files) {
                    if (!f.isFile() || f.getName().endsWith(".zip")) continue;
                    out.putNextEntry(new ZipEntry(f.getName()));
                    try (FileInputStream in = new FileInputStream(f)) {
                        int n;
                        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                    }
                    out.closeEntry();
                }
            }
        } catch (IOException e) {
            if (callback != null) callback.onFailed(e.getMessage());
            return;
        }
        if (callback != null) callback.onSuccess(zip.getAbsolutePath());
    }
}
