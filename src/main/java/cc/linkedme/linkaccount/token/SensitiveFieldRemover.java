/*
 * Removes the mobile and number keys from a JSON object in place; null is ignored.
 */
package cc.linkedme.linkaccount.token;

import org.json.JSONObject;

/**
 * 敏感字段处理
 */
public class SensitiveFieldRemover {
    public static void removeSensitiveFields(JSONObject json) {
        if (json != null) {
            json.remove("mobile");
            json.remove("number");
        }
    }
}
