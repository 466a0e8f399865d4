package org.jaltavia.sdk.utils;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

/** Checks of the parameters the app and the services hand the SDK. */
public final class ParamsChecker {
    private ParamsChecker() {
    }

    /** Whether the text is a JSON object. */
    public static boolean checkJSON(String text) {
        if (text == null || text.trim().isEmpty()) {
            return false;
        }
        try {
            return JsonParser.parseString(text).isJsonObject();
        } catch (JsonSyntaxException e) {
            return false;
        }
    }
}
