package com.cmic.gen.sdk.auth;

import android.content.Context;

/** Part of the China Mobile number-authentication SDK stand-in (see auth.GenAuthnHelper); names as the kit calls them. */
public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a(Context context) {
        return INSTANCE;
    }

    /** The gateway request: there is no cellular gateway here, so nothing is sent (GenAuthnHelper has answered). */
    public void b(com.cmic.gen.sdk.a_2 request, b_2 callback) {
    }
}
