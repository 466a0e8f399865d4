/*
 * Compares the package name with this process's name, read from Application.getProcessName on
 * Android P and later, else found by matching this process id among the running app processes.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/** Whether the code runs in the app's main process (the one named after the package). */
public class ProcessUtils {

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(processName(context));
    }

    public static String processName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        // Null when no listed process has this pid; isMainProcess then returns false, since equals
        // never matches null.
        return null;
    }
}
