package com.gensee.net;

/**
 * Stand-in for the live-class provider's HTTP reply callback: the body of a successful reply, or
 * the error code and message of a failed one.
 */
public interface StringRes {

    void onRes(String res);

    void onConnectError(int code, String msg);
}
