/*
 * Dispatches a bridge request by looking up its action in mAction2Method and reflectively invoking
 * the named public method of the runtime class. Each Method is cached behind a soft reference.
 * Subclasses fill the map in their constructors. Results are JSON strings, while doJsCallback
 * separately builds a javascript: call and runs it through the host.
 */
package com.weldemex.commonlib.view.webview.bridge;

import android.text.TextUtils;
import android.util.Log;

import app.log2.Logger;

import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import host.WebViewHost;

public class ReflectBridgeHandler implements BridgeHandler {

    protected final Map<String, ActionMethodRef> mAction2Method = new HashMap<>();


    public static String buildCodeResult(int code, String msg) {
        return String.format("{\"code\":%s,\"msg\":\"%s\"}", code, msg);
    }

    private String getJsFun(String func, String params, String callbackId) {
        StringBuilder expr = new StringBuilder();

        // For example, func cb with params p and callbackId 7 yields javascript:cb('p','7'). An
        // empty params leaves out both the quoted value and its comma.
        expr.append("javascript:");
        expr.append(func);
        expr.append("(");
        if (!TextUtils.isEmpty(params)) {
            expr.append("'");
            expr.append(params);
            expr.append("'");
            expr.append(",");
        }
        if (!TextUtils.isEmpty(callbackId)) {
            expr.append("'");
            expr.append(callbackId);
            expr.append("'");
        }
        expr.append(")");
        return expr.toString();
    }

    public void doJsCallback(String func, String params, String callbackId, WebViewHost webViewHost) {
        if (TextUtils.isEmpty(func)) {
            return;
        }
        // Any exception from building or evaluating the script is logged and swallowed, so a
        // failed callback never reaches the caller.
        try {
            String jsFun = getJsFun(func, params, callbackId);
            Logger.debug("SY-hybrid", "doJsCallback " + jsFun);
            webViewHost.evaluateJavascript(jsFun, null);
        } catch (Exception e) {
            Logger.warn("SY-hybrid", "doJsCallback error:" + Log.getStackTraceString(e));
        }
    }

    @Override
    public String handle(BridgeRequest request, WebViewHost webViewHost)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {

        ActionMethodRef actionMethodRef = mAction2Method.get(request.getAction());
        if (actionMethodRef != null) {
            // The soft reference may be cleared under memory pressure. A null result then triggers
            // a fresh getMethod lookup and a new cache entry.
            Method method = actionMethodRef.cachedMethod == null ? null : actionMethodRef.cachedMethod.get();
            if (method == null) {
                method = getClass().getMethod(actionMethodRef.methodName, BridgeRequest.class, WebViewHost.class);
                actionMethodRef.cachedMethod = new SoftReference<>(method);
            }
            return (String) method.invoke(this, request, webViewHost);
        }
        // An unregistered action yields null rather than an exception. Lookup and invoke failures
        // propagate as the declared checked exceptions, with exceptions thrown by the handler
        // method wrapped in InvocationTargetException.
        return null;
    }

}
