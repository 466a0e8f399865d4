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
 * parse. Both backends' subscribers (subscriber.CommonSubscriber, subscriber2.CommonSubscriber)
 * report their failures as this one class. status is the education backend's degrade switch
 * ("reduceLevelSwitch"), which callers also read as the empty flag.
 */
public class ApiException extends Exception {
    public String code;
    public String message;

    public ResponseBody responseBody;

    /** The error body's text, read once from responseBody or handed in by the subscriber. */
    public String errorBody;

    public String status;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
        // Code "100000" logs the user out as soon as the exception is built, when isPsy is set,
        // whether or not anyone reads it.
        if (AppConfig.isPsy()) {
            handleErrorCode();
        }
    }

    public ApiException(String code, String message, ResponseBody errorBody) {
        this(code, message);
        this.responseBody = errorBody;
    }

    public ApiException(String code, String message, String status) {
        this(code, message);
        this.status = status;
    }

    public ApiException(String code, String message, String status, String errorBody) {
        this(code, message, status);
        this.errorBody = errorBody;
    }

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getEmptyFlag() {
        return status;
    }

    /**
     * Prefers the "message" field of a JSON error body, then the constructor message, and falls
     * back to a fixed text when that message is null.
     */
    public String getErrorMessage() {
        String result = "未知异常";
        try {
            String body = errorBody();
            if (TextUtils.isEmpty(body)) {
                result = message;
            } else {
                Gson gson = new Gson();
                JsonElement je = gson.fromJson(body, JsonObject.class).get("message");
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

    /** The text to show the user: the same as getErrorMessage. */
    public String getDisplayMessage() {
        return getErrorMessage();
    }

    /** The error body can be read from the response only once, so its text is kept. */
    private synchronized String errorBody() throws java.io.IOException {
        if (errorBody == null && responseBody != null) {
            errorBody = responseBody.string();
            responseBody = null;
        }
        return errorBody;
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
