package com.weldemex.commonlib.base.bean;

import java.io.Serializable;

/**
 * The education backend's reply envelope: {"code": 0, "message": "...", "data": ...}. Code 0 is
 * success; subscriber.CommonSubscriber reports any other code, and a "yes" reduceLevelSwitch (the
 * server's degrade switch) when the subscriber honours it, as a failure with message.
 */
public class BaseEntity<T> implements Serializable {
    private int code;

    private String message;

    private String reduceLevelSwitch;

    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReduceLevelSwitch() {
        return reduceLevelSwitch;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
