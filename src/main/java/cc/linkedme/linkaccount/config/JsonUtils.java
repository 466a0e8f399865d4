/*
 * Copies JSON objects with their string values escaped and adds a source field before serializing.
 * toEscapedJsonWithSource runs copyAndEscape and then addSourceAndToString, so on that path only
 * the copy gets the source field and the caller's object is left as it was.
 */
package cc.linkedme.linkaccount.config;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内容：<p>
 * Json处理：字符串中的特殊符号转义，并添加来源字段
 */

public class JsonUtils {
    public static JSONObject copyAndEscape(JSONObject json) {
        JSONObject newCopy = new JSONObject();
        if (json != null) {
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                try {
                    // Only top-level String values are escaped, turning newline, carriage return
                    // and double quote into backslash sequences; nested objects and arrays go into
                    // the copy as the same instances.
                    if (json.has(key) && json.get(key).getClass().equals(String.class)) {
                        newCopy.put(key, json.getString(key).replace("\n", "\\n").replace("\r", "\\r").replace("\"", "\\\""));
                    } else if (json.has(key)) {
                        newCopy.put(key, json.get(key));
                    }
                } catch (JSONException e) {
                    // do nothing
                }
            }
        }
        return newCopy;
    }

    public static String toEscapedJsonWithSource(JSONObject json) {
        JSONObject newCopy = copyAndEscape(json);
        return addSourceAndToString(newCopy);
    }

    /**
     * 添加source字段到JSONObject里
     */
    public static String addSourceAndToString(JSONObject json) {
        // A null input gives an object holding only source set to Android, while a non-null input
        // is modified in place before it is serialized.
        if (json == null) {
            json = new JSONObject();
        }
        try {
            json.put("source", "Android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
