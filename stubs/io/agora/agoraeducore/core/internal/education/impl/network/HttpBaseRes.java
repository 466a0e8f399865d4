package io.agora.agoraeducore.core.internal.education.impl.network;

/** Stand-in for the classroom core SDK's REST reply: a code, a message and the data. */
public class HttpBaseRes<T> {
    private int code;
    private String msg;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message != null ? message : msg;
    }

    public T getData() {
        return data;
    }
}
