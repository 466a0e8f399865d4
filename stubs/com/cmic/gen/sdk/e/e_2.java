package com.cmic.gen.sdk.e;

import com.cmic.gen.sdk.auth.GenTokenListener;

import java.util.concurrent.ConcurrentHashMap;

/** Part of the China Mobile number-authentication SDK stand-in (see auth.GenAuthnHelper); names as the kit calls them. */
public final class e_2 {
    private static final ConcurrentHashMap<String, GenTokenListener> LISTENERS = new ConcurrentHashMap<>();

    /** Keeps a request's listener under its trace id. */
    public static void a(String traceId, GenTokenListener listener) {
        LISTENERS.put(traceId, listener);
    }

    public static GenTokenListener c(String traceId) {
        return traceId == null ? null : LISTENERS.get(traceId);
    }
}
