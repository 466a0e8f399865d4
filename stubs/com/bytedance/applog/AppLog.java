/*
 * Stand-in for ByteDance AppLog, the statistics and A/B-test SDK (not served; it uploads to the
 * vendor's servers): a plain stand-in. Events are kept in memory in the order they are tracked,
 * with the header properties and the user id of the moment; A/B configs are never fetched, so
 * every config asked for is its default. Only the members the app calls.
 */
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppLog {

    private static InitConfig config;
    private static boolean encryptAndCompress;
    private static final HashMap<String, Object> headerInfo = new HashMap<>();
    private static final List<IDataObserver> observers = new ArrayList<>();
    private static String userUniqueId;
    static final List<JSONObject> events = new ArrayList<>();

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void setHeaderInfo(HashMap<String, Object> info) {
        headerInfo.clear();
        if (info != null) {
            headerInfo.putAll(info);
        }
    }

    public static void addDataObserver(IDataObserver observer) {
        observers.add(observer);
    }

    public static void setUserUniqueID(String id) {
        userUniqueId = id;
    }

    public static void onEventV3(String name, JSONObject params) {
        if (config == null) {
            return;
        }
        JSONObject event = new JSONObject(headerInfo);
        try {
            event.put("event", name).putOpt("params", params).putOpt("user_unique_id", userUniqueId);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        events.add(event);
    }

    public static <T> T getAbConfig(String key, T defaultValue) {
        return defaultValue;
    }
}
