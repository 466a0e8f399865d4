/*
 * Stores strings in CacheManager with the write time appended after an '@'. Reads split on the
 * last '@' to get the value back or to judge whether it is older than ten minutes.
 */
package app.util5;

import android.content.Context;
import android.text.TextUtils;

import app.proxy.CacheManager;

public class TimedCache {
    private static final long TEN_MINUTES = 10 * 60 * 1000L;

    public static boolean isCacheExpired(Context context, String key) {
        String value = CacheManager.getInstance(context).get(key);
        if (TextUtils.isEmpty(value)) {
            return true;
        }
        // Without an '@' the whole string is parsed as the time, and a non-numeric suffix makes
        // parseLong throw NumberFormatException. A stored 'x@1000' read at 601001 ms is 600001 ms
        // old, over the limit, so expired.
        long lastTime = Long.parseLong(value.substring(value.lastIndexOf("@") + 1));

        return System.currentTimeMillis() - lastTime > TEN_MINUTES;
    }

    public static String getCachedValue(Context context, String key) {
        String value = CacheManager.getInstance(context).get(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        int at = value.lastIndexOf("@");
        // Splitting on the last '@' keeps any '@' inside the value itself.
        return at < 0 ? value : value.substring(0, at);
    }

    public static String buildTimedValue(String value, String timestamp) {
        return value + "@" + timestamp;
    }

    public static void putTimedValue(Context context, String key, String value) {
        CacheManager.getInstance(context).put(key, value + "@" + System.currentTimeMillis());
    }
}
