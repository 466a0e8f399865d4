package org.jaltavia.webrtc.sdk.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.os.SystemClock;

/** CPU and memory use of the app and the device, in percent. */
public final class CpuUtil {
    private static long lastAppCpuMs = -1;
    private static long lastWallMs;
    private static long lastSystemCpuMs = -1;
    private static long lastSystemWallMs;

    private CpuUtil() {
    }

    /** The app's share of one CPU since the last call (0 on the first call). */
    public static synchronized int getAppCpuUsage() {
        long cpu = Process.getElapsedCpuTime();
        long wall = SystemClock.elapsedRealtime();
        int usage = 0;
        if (lastAppCpuMs >= 0 && wall > lastWallMs) {
            int cores = Math.max(1, Runtime.getRuntime().availableProcessors());
            usage = (int) Math.min(100, (cpu - lastAppCpuMs) * 100 / ((wall - lastWallMs) * cores));
        }
        lastAppCpuMs = cpu;
        lastWallMs = wall;
        return Math.max(usage, 0);
    }

    /** The device's CPU use: not readable by apps since Android 8, so the app's own stands for it. */
    public static synchronized int getSystemCpuUsage() {
        long cpu = Process.getElapsedCpuTime();
        long wall = SystemClock.elapsedRealtime();
        int usage = 0;
        if (lastSystemCpuMs >= 0 && wall > lastSystemWallMs) {
            int cores = Math.max(1, Runtime.getRuntime().availableProcessors());
            usage = (int) Math.min(100, (cpu - lastSystemCpuMs) * 100 / ((wall - lastSystemWallMs) * cores));
        }
        lastSystemCpuMs = cpu;
        lastSystemWallMs = wall;
        return Math.max(usage, 0);
    }

    /** The share of the device's memory in use. */
    public static int getMemUsage(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        if (info.totalMem <= 0) {
            return 0;
        }
        return (int) ((info.totalMem - info.availMem) * 100 / info.totalMem);
    }
}
