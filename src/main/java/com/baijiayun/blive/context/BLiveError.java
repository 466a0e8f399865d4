/*
 * Carries an error result: an integer code, a message, and optionally the Throwable behind it and
 * a Gson JsonObject of extra data. The constants name the known codes, all negative. Instances
 * come from the constructors or from the getNewError factories, which only forward to them, and
 * every field has a setter, so an error can be changed after it is created.
 */
package com.baijiayun.blive.context;

import com.google.gson.JsonObject;

public class BLiveError {
    private int code;
    private String message;
    private Throwable exception;
    /**
     * Stays null unless setParams is called, since no constructor sets it.
     */
    private JsonObject params;
    public static final int CODE_ERROR_NETWORK_FAILURE = -1;
    public static final int CODE_ERROR_HTTP = -4;
    public static final int CODE_ERROR_JSON_PARSE_FAIL = -5;
    public static final int CODE_ERROR_ROOM_SERVER_LOSE_CONNECTION = -11;
    public static final int CODE_ERROR_LOGIN_CONFLICT = -12;
    public static final int CODE_ERROR_STATUS_ERROR = -15;
    public static final int CODE_ERROR_ROOM_SERVER_FAILED = -7;
    public static final int CODE_ERROR_NEW_SMALL_COURSE = -23;
    public static final int CODE_ERROR_ENTER_ROOM_FORBIDDEN = -24;
    public static final int CODE_ERROR_DEVICE_NOT_SUPPORTED = -41;
    public static final int CODE_ERROR_HOST_UNKNOW = -48;


    public static final int CODE_ERROR_INVALID_PARAMS = -6;

    public static final int CODE_ERROR_RTC_ROOM_LOSS_CONNECTION = -70;
    public static final int CODE_ERROR_RTC_ROOM_FAIL = -69;

    public static final int CODE_ERROR_MIX_STREAM_ERROR = -71;
    public static final int CODE_ERROR_ROLE_TYPE_ERROR = -72;
    public static final int CODE_ERROR_PLAY_ERROR = -73;

    public static final int CODE_ERROR_WEBRTC_TYPE_NOT_SUPPORT= -65;

    public JsonObject getParams() {
        return params;
    }

    public void setParams(JsonObject params) {
        this.params = params;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public static BLiveError getNewError(int code){
        return new BLiveError(code);
    }

    public static BLiveError getNewError(int code,String message){
        return new BLiveError(code,message);
    }

    public static BLiveError getNewError(int code,Throwable exception){
        return new BLiveError(code,exception);
    }

    /**
     * With no code given, a Throwable is reported as -4, the value of CODE_ERROR_HTTP.
     */
    public static BLiveError getNewError( Throwable exception){
        return new BLiveError(-4,exception);
    }

    public BLiveError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public BLiveError(int code) {
        this.code = code;
        // Uses an empty string rather than null, so getMessage returns "" until setMessage changes
        // it.
        this.message = "";
    }

    public BLiveError(int code, Throwable exception) {
        this.code = code;
        this.exception = exception;
        // The message is copied from the Throwable and can be null; a null exception throws
        // NullPointerException here.
        this.message = exception.getMessage();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
