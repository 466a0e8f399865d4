package com.baijiayun.livebase.context;

/** An error of the live room with its LPError code. */
public class LPException extends Exception {
    private final int errorCode;

    public LPException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public LPException(String message) {
        this(LPError.CODE_ERROR_INVALID_PARAMS, message);
    }

    public int getErrorCode() {
        return errorCode;
    }
}
