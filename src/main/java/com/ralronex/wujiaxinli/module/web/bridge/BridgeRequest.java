/*
 * Holds one request from a web page: business, action and a JSON body filled by Gson from the
 * serialized names, plus the JsPromptResult used to answer it. getBodyObject converts the body to
 * a fastjson object once and caches it. reply confirms the stored prompt result, so
 * setPromptResult must be called before any handler replies. handled tells whether the answer was
 * deferred to a later reply.
 */
package com.ralronex.wujiaxinli.module.web.bridge;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;

import log.TraceLogger;

public class BridgeRequest {
    /**
     * 业务Action
     */
    @SerializedName("business")
    public String business;
    /**
     * 请求Action
     */
    @SerializedName("action")
    public String action;
    /**
     * 请求body同时也是请求参数。
     */
    @SerializedName("body")
    public JsonElement body;

    /**
     * Built lazily from body and left null while body is null.
     */
    public JSONObject bodyObject;
    public boolean handled = false;
    public JsPromptResult promptResult;

    public String getAction() {
        return action;
    }

    public JSONObject getBodyObject() {
        // Converts by serializing the Gson element and parsing the text with fastjson. The result
        // is cached, so a later change to body is not seen.
        if (bodyObject == null && body != null) {
            bodyObject = JSON.parseObject(body.toString());
        }
        return bodyObject;
    }

    public String getBusiness() {
        return business;
    }

    public boolean getHandled() {
        return handled;
    }

    public void reply(String result) {
        // Confirms the page's prompt with result, then logs it.
        promptResult.confirm(result);
        TraceLogger.debug("SY-hybrid:onJsPrompt result:" + result);
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    public void setPromptResult(JsPromptResult promptResult) {
        this.promptResult = promptResult;
    }
}
