/*
 * Stand-in for the ChinaUMS unified pay plugin (a billing service: it hands an order to the
 * WeChat or Alipay app and reports what the user did there; not served, and not rebuilt here).
 * No payment is ever made: each request it is sent is kept (lastRequest) and answered at once on
 * the listener as cancelled ("1000"). Only a test's own call to setNextResult changes the answer
 * to the next request; neither the app's start nor any setting does.
 */
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {

    public static final String CODE_CANCELLED = "1000";

    private static UnifyPayPlugin instance;

    private UnifyPayListener listener;
    private UnifyPayRequest lastRequest;
    private String nextCode;
    private String nextInfo;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        lastRequest = request;
        String code = nextCode != null ? nextCode : CODE_CANCELLED;
        String info = nextCode != null ? nextInfo : "用户取消";
        nextCode = null;
        nextInfo = null;
        if (listener != null) {
            listener.onResult(code, info);
        }
    }

    /** Forgets the listener and the last request. */
    public void clean() {
        listener = null;
        lastRequest = null;
    }

    /** The last request the plugin was sent, or null. */
    public UnifyPayRequest getLastRequest() {
        return lastRequest;
    }

    /** For a test: the answer to the next request only. */
    public void setNextResult(String code, String info) {
        nextCode = code;
        nextInfo = info;
    }
}
