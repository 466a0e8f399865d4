package com.cmic.gen.sdk.auth;

import android.content.Context;

/** Part of the China Mobile number-authentication SDK stand-in (see auth.GenAuthnHelper); names as the kit calls them. */
public class c_2 {
    private static final c_2 INSTANCE = new c_2();
    static boolean debug;

    public static c_2 getInstance(Context context) {
        return INSTANCE;
    }

    public static void setDebugMode(boolean isDebug) {
        debug = isDebug;
    }
}
