package io.agora.agoraeducore.core.internal.education.impl.network;

/** Stand-in for the classroom core SDK's REST reply: a code and a message. */
public class HttpBaseRes<T> {
    private int code;
    private String msg;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message != null ? message : msg;
    }
}
