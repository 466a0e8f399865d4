package cc.linkedme.linkaccount.util;

import android.content.Intent;
import android.util.Log;

import cc.linkedme.linkaccount.LinkAccount;
import cc.linkedme.linkaccount.v4.content.LocalBroadcastManager;

/**
 * The kit's log. info and errors always go to the Android log, debug lines only in debug mode. A
 * scene error (a failed check before any carrier is asked) is also handed to the entry as
 * broadcast 40207, which reports it to the app's listener.
 */
public final class Logger {
    public static final String TAG = "LinkAccount";
    private static boolean debug = false;

    private Logger() {
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void debug(String msg) {
        if (debug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    /** The kit's own trace lines (debug mode only). */
    public static void logInner(String msg) {
        debug(msg);
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void logError(Throwable e) {
        debug(String.valueOf(e));
    }

    public static void logException(Throwable e) {
        error(e);
    }

    public static void reportError(int code, String msg, Throwable e) {
        Log.w(TAG, code + " " + msg, e);
    }

    public static void reportError(int code, int scene, String msg, Throwable e) {
        Log.w(TAG, code + " scene " + scene + " " + msg, e);
    }

    public static void report(int code, int scene, String msg, Throwable e) {
        reportError(code, scene, msg, e);
    }

    public static void reportAbilityError(int code, int abilityType, String msg, Throwable e) {
        reportError(code, abilityType, msg, e);
    }

    public static void reportSceneError(int code, int scene, String msg, Throwable e) {
        reportError(code, scene, msg, e);
        LinkAccount kit = LinkAccount.getCurrentInstance();
        if (kit != null && kit.getApplicationContext() != null) {
            Intent intent = new Intent("cc.linkedme.linkaccount.MAIN_ACTION");
            intent.putExtra("code", 40207);
            intent.putExtra("broad_arg1", code);
            intent.putExtra("broad_arg2", scene);
            intent.putExtra("broad_object", msg);
            LocalBroadcastManager.getInstance(kit.getApplicationContext()).sendBroadcast(intent);
        }
    }
}
