package com.cmic.gen.sdk.e;

import java.util.UUID;

/** Part of the China Mobile number-authentication SDK stand-in (see auth.GenAuthnHelper); names as the kit calls them. */
public final class q_2 {
    /** A new trace id. */
    public static String c() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
