package com.cmic.gen.sdk;

import java.util.HashMap;
import java.util.Map;

/** Part of the China Mobile number-authentication SDK stand-in (see auth.GenAuthnHelper); names as the kit calls them. */
public class a_2 {
    private final Map<String, Object> values;

    public a_2(int capacity) {
        values = new HashMap<>(capacity);
    }

    public void a(String key, Object value) {
        values.put(key, value);
    }

    public void a(com.cmic.gen.sdk.d.b_2 stats) {
        values.put("stats", stats);
    }

    public String b(String key) {
        return b(key, "");
    }

    public String b(String key, String def) {
        Object v = values.get(key);
        return v == null ? def : String.valueOf(v);
    }
}
