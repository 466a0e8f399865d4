package app.util;

import com.google.gson.Gson;

/**
 * JSON to and from beans with one shared Gson.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    /** The bean that json describes; malformed json throws JsonSyntaxException. */
    public static <T> T fromJson2(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson2(Object value) {
        return GSON.toJson(value);
    }
}
