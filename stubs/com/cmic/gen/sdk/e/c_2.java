package com.cmic.gen.sdk.e;

/** Part of the China Mobile number-authentication SDK stand-in (see auth.GenAuthnHelper); names as the kit calls them. */
public final class c_2 {
    public static void a(String key, String value) {
    }
}
