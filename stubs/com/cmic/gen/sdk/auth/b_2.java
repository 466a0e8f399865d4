package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

/** Part of the China Mobile number-authentication SDK stand-in (see auth.GenAuthnHelper); names as the kit calls them. */
public interface b_2 {
    void a(String resultCode, String msg, com.cmic.gen.sdk.a_2 request, JSONObject result);
}
