/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/** Reads a broadcast value that is one item or a list of items as a list. */
public final class KVHelper {
    private KVHelper() {
    }

    public static JsonArray asArray(JsonElement value) {
        if (value != null && value.isJsonArray()) return value.getAsJsonArray();
        JsonArray a = new JsonArray();
        if (value != null && !value.isJsonNull()) a.add(value);
        return a;
    }
}
