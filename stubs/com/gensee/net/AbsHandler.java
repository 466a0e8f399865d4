package com.gensee.net;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the live-class provider's JSON reading helpers. Every getter accepts a null object
 * and returns the type's empty value (0, false, null) for a missing or mistyped key.
 */
public class AbsHandler {

    /** Returns null when the text is empty or not a JSON object. */
    public static JSONObject converToJson(String s) {
        if (s == null || s.trim().length() == 0) {
            return null;
        }
        try {
            return new JSONObject(s);
        } catch (JSONException e) {
            return null;
        }
    }

    public static int getJsonInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key, 0);
    }

    public static long getJsonLong(JSONObject json, String key) {
        return json == null ? 0L : json.optLong(key, 0L);
    }

    public static boolean getJsonBool(JSONObject json, String key) {
        return json != null && json.optBoolean(key, false);
    }

    public static String getJsonString(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optString(key, null);
    }

    public static JSONObject getJSONObj(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static JSONObject getJSONObj(JSONArray array, int index) {
        return array == null ? null : array.optJSONObject(index);
    }

    public static JSONArray getArray(JSONObject json, String key) {
        return json == null ? null : json.optJSONArray(key);
    }
}
