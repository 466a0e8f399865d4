package com.baijiayun.network.model;

import com.google.gson.annotations.SerializedName;

/** Envelope of the provider's API replies: code (0 is success), msg and data. */
public class LPShortResult<T> {
    @SerializedName("code")
    public int errNo;
    @SerializedName("msg")
    public String message;
    @SerializedName("data")
    public T data;
}
