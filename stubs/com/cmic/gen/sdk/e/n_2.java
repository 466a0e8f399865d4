package com.cmic.gen.sdk.e;

import android.content.Context;

/** Part of the China Mobile number-authentication SDK stand-in (see auth.GenAuthnHelper); names as the kit calls them. */
public final class n_2 {
    /** Runs the SDK's task (on the caller's thread here). */
    public static void a(a_2 task) {
        task.a();
    }

    public abstract static class a_2 {
        public a_2(Context context, com.cmic.gen.sdk.a_2 request) {
        }

        public abstract void a();
    }
}
