package com.gensee.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.gensee.util.ResourceUtil;

/**
 * Stand-in for the live-class provider's settings store: a SharedPreferences file of the context
 * that ResourceUtil holds. getIns returns null while no context is attached.
 */
public class RTSharedPref {

    private static RTSharedPref ins;

    private final SharedPreferences sp;

    private RTSharedPref(Context context) {
        sp = context.getSharedPreferences("gensee_rt", Context.MODE_PRIVATE);
    }

    public static synchronized RTSharedPref getIns() {
        if (ins == null) {
            Context ctx = ResourceUtil.getIns().getContext();
            if (ctx == null) {
                return null;
            }
            ins = new RTSharedPref(ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx);
        }
        return ins;
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
