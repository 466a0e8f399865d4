/*
 * Holds one parsed bridge call from the web page: Gson fills business, action and body by their
 * serialized names, and handlers read them through the getters. The body is converted lazily to an
 * org.json JSONObject and cached. The login flag and the prompt result are per-request state set
 * during handling.
 */
package com.weldemex.commonlib.view.webview.bridge;

import android.util.Log;
import android.webkit.JsPromptResult;

import app.log2.Logger;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeRequest {

    @SerializedName("business")
    public String business;

    @SerializedName("action")
    public String action;

    @SerializedName("body")
    public JsonElement body;

    public JSONObject bodyJson;
    public JsPromptResult promptResult;
    public boolean loginRequested = false;

    public String getAction() {
        return action;
    }

    public JSONObject getBody() {
        // Converts only once. If parsing fails, bodyJson stays null, so every later call retries
        // the parse and returns null.
        if (bodyJson == null && body != null) {
            try {
                bodyJson = new JSONObject(this.body.toString());
            } catch (JSONException e) {
                Logger.error("SY-hybrid", "getBody 创建json 报错 " + Log.getStackTraceString(e));
            }
        }
        return bodyJson;
    }

    public String getBusiness() {
        return business;
    }

    public boolean getLoginRequested() {
        return loginRequested;
    }

    public void setLoginRequested(boolean mLoginRequested) {
        loginRequested = mLoginRequested;
    }

    public void setPromptResult(JsPromptResult mPromptResult) {
        promptResult = mPromptResult;
    }

}
