package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

/** Part of the China Mobile number-authentication SDK stand-in (see auth.GenAuthnHelper); names as the kit calls them. */
public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
