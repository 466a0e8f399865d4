package com.ralronex.wujiaxinli.commonlib.base.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The counselling backend's reply envelope: {"code": 0, "msg": "...", "success": true, "data": ...}.
 * Code 0 is success; any other code is a failure that subscriber2.CommonSubscriber reports with msg.
 * View models also fill one by hand (setSuccess/setData/setMessage) to hand a result to their screen.
 */
public class BaseEntity<T> implements Serializable {
    private int code;

    @SerializedName(value = "msg", alternate = {"message"})
    private String msg;

    private boolean success;

    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return msg;
    }

    public void setMessage(String message) {
        this.msg = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
