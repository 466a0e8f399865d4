package com.sdk.base.module.manager;

import android.content.Context;

/** Part of the China Unicom authentication SDK stand-in: its settings (app key, cache, debug). */
public final class SDKManager {
    static String apiKey;
    static boolean useCache;
    static boolean debug;

    private SDKManager() {
    }

    public static void init(Context context, String key, String publicKey) {
        apiKey = key;
    }

    public static void setUseCache(boolean use) {
        useCache = use;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }
}
