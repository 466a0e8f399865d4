package app.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import app.AppConfig;
import app.util5.UserPrefs;

/**
 * An API failure carrying a server code and message, with the raw error body kept for a later
 * parse.
 */
public class ApiException extends Exception {
    public String code;
    public String message;

    public ResponseBody responseBody;
    public ApiException(String code, String message) {
        this.code = code;
        this.message = message;
        // Code "100000" logs the user out as soon as the exception is built, when isPsy is set,
        // whether or not anyone reads it.
        if (AppConfig.isPsy()) {
            handleErrorCode();
        }
    }

    public ApiException(String code, String message, ResponseBody errorBody) {
        super(message);
        this.code = code;
        this.message = message;
        this.responseBody = errorBody;
        if (AppConfig.isPsy()) {
            handleErrorCode();
        }
    }

    /**
     * Prefers the "message" field of a JSON error body, then the constructor message, and falls
     * back to a fixed text when that message is null.
     */
    public String getErrorMessage() {
        String result = "未知异常";
        try {
            if (responseBody == null) {
                result = message;
            } else {
                Gson gson = new Gson();
                // The body can be read only once, so a second call throws, lands in the catch and
                // returns the constructor message.
                JsonElement je = gson.fromJson(responseBody.string(), JsonObject.class).get("message");
                if (je != null && !TextUtils.isEmpty(je.getAsString())) {
                    result = je.getAsString();
                } else {
                    result = message;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (message != null) {
                result = message;
            }
        }
        return result;
    }


    public final void handleErrorCode() {
        // A null code throws NullPointerException here, because a switch on a String calls
        // hashCode.
        switch (code) {
            case "100000":
                UserPrefs.logout(true);
                break;
        }
    }

}
