package com.cmic.gen.sdk.auth;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the China Mobile number-authentication SDK (not served; the obfuscated names in
 * this package and in com.cmic.gen.sdk are the ones the kit calls). It reaches no carrier: this
 * device has no SIM and no cellular gateway, so every token request is answered "not available
 * on this device".
 */
public class GenAuthnHelper extends AuthnBase {
    private static GenAuthnHelper instance;

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper();
        }
        return instance;
    }

    /** Hands a gateway answer to the listener kept under the request's trace id. */
    public void callBackResult(String resultCode, String msg, com.cmic.gen.sdk.a_2 request, JSONObject result) {
        GenTokenListener listener = com.cmic.gen.sdk.e.e_2.c(request.b("traceId"));
        if (listener != null) {
            listener.onGetTokenComplete(-1, result);
        }
    }
}
