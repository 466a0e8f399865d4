package cc.linkedme.linkaccount.task.util;

import org.json.JSONObject;

/** The server's answer: HTTP status (-1: no answer), message and the body (JSON when it parses). */
public class BaseResponse {
    private int statusCode;
    private String message;
    private String data;

    public BaseResponse(int statusCode, String message, String data) {
        this.statusCode = statusCode;
        this.message = message;
        this.data = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public String getData() {
        return data;
    }

    /** The body as JSON, null when there is none or it is no JSON object. */
    public JSONObject getJsonObject() {
        if (data == null) {
            return null;
        }
        try {
            return new JSONObject(data);
        } catch (Exception e) {
            return null;
        }
    }
}
