package com.cmic.gen.sdk.e;

/** Part of the China Mobile number-authentication SDK stand-in (see auth.GenAuthnHelper); names as the kit calls them. */
public final class k {
    /** A value the SDK stored (the masked number after a pre-login): none here. */
    public static String b(String key, String def) {
        return def;
    }
}
