package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

/** Part of the China Mobile number-authentication SDK stand-in (see auth.GenAuthnHelper); names as the kit calls them. */
class AuthnBase {
    static final String NOT_AVAILABLE = "not available on this device (no SIM, no cellular gateway)";

    /** A token request (pre-login, login, number check): no SIM here, so it fails at once. */
    void a(com.cmic.gen.sdk.a_2 request, String appId, String appKey, String method, int loginType, GenTokenListener listener) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("resultCode", "-1");
            answer.put("desc", NOT_AVAILABLE);
        } catch (Exception ignored) {
        }
        listener.onGetTokenComplete(-1, answer);
    }
}
