/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README):
 * JSON helpers of the room's messages, on Gson.
 */
package com.baijiayun.livecore.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class LPJsonUtils {
    public static final Gson gson = new GsonBuilder().create();

    private LPJsonUtils() {
    }

    /** A JSON object from a JsonElement, a JSON string or any object Gson can write. */
    public static JsonObject toJsonObject(Object value) {
        if (value == null) return new JsonObject();
        if (value instanceof JsonObject) return (JsonObject) value;
        if (value instanceof JsonElement) {
            JsonElement e = (JsonElement) value;
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) return toJsonObject(e.getAsString());
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        if (value instanceof String) {
            try {
                JsonElement e = JsonParser.parseString((String) value);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException ex) {
                return new JsonObject();
            }
        }
        return gson.toJsonTree(value).getAsJsonObject();
    }

    public static JsonElement toJsonElement(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : gson.toJsonTree(value);
    }

    public static String toString(Object value) {
        return gson.toJson(value);
    }

    /**
     * Parses JSON text. The stand-in keeps any value (a broadcast's, a message's) as a JSON tree,
     * so the text is parsed as one whatever type is asked for.
     */
    public static JsonElement parseString(String json, Class<?> type) {
        return com.google.gson.JsonParser.parseString(json);
    }

    public static <T> T parseJsonObject(JsonObject json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
