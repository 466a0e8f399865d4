package com.cmic.gen.sdk.e;

import android.content.Context;

/** Part of the China Mobile number-authentication SDK stand-in (see auth.GenAuthnHelper); names as the kit calls them. */
public final class h_2 {
    /** The cached number certificate: none on this device. */
    public static String a(Context context) {
        return "";
    }

    public static void a(boolean a, boolean b) {
    }
}
