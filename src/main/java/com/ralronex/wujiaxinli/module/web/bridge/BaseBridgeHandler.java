/*
 * Dispatches bridge requests from web pages to handler methods by action name, and builds
 * JavaScript callback URLs and small JSON result strings. Subclasses fill mAction2Method with
 * action-to-method-name entries. handle looks up the name, resolves that public method on the
 * concrete class by reflection, caches it through a soft reference, and invokes it on this
 * instance.
 */
package com.ralronex.wujiaxinli.module.web.bridge;

import android.text.TextUtils;

import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import log.TraceLogger;
import webhost.JsBridgeHost;

public class BaseBridgeHandler implements BridgeHandler {

    /**
     * Keyed by the action string of a request. Each value must name a public method of the runtime
     * class that takes (BridgeRequest, JsBridgeHost) and returns String. Subclass constructors
     * fill this map.
     */
    protected final Map<String, BridgeActionMethod> mAction2Method = new HashMap<>();

    /**
     * Produces a result such as {"code":-1,"msg":"routePath is null"}. The msg text is placed
     * between quotes exactly as given.
     */
    public static String buildCodeResult(int code, String msg) {
        return String.format("{\"code\":%s,\"msg\":\"%s\"}", code, msg);
    }

    /**
     * 转义单引号字符串中的特殊字符
     */
    private static String escapeJs(String value) {
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Builds a javascript: URL with up to two single-quoted, escaped arguments, and leaves out any
     * argument that is null or empty. For fun cb with params "1" and "ok" the result is
     * javascript:cb('1','ok').
     */
    private String getJsFun(String fun, String params1, String params2) {
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:");
        sb.append(fun);
        sb.append("(");
        if (!TextUtils.isEmpty(params1)) {
            sb.append("'");
            sb.append(escapeJs(params1));
            sb.append("'");
            sb.append(",");
        }
        if (!TextUtils.isEmpty(params2)) {
            sb.append("'");
            sb.append(escapeJs(params2));
            sb.append("'");
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * 通知JSFUntion
     *
     * @param jsCallback JS call back fun
     * @param code       请求结果代码
     * @param msg        通信结果
     */
    public void doJsCallback(String jsCallback, String code, String msg, JsBridgeHost host) {
        // Without a callback name there is nothing to call, so the method returns quietly.
        if (TextUtils.isEmpty(jsCallback)) {
            return;
        }
        // Errors from building or evaluating the script are logged and swallowed, so a callback
        // failure never reaches the caller.
        try {
            String fun = getJsFun(jsCallback, code, msg);
            TraceLogger.debug("SY-hybrid:doJsCallback " + fun);
            host.evaluateJs(fun, null);
        } catch (Exception e) {
            TraceLogger.warn("SY-hybrid:doJsCallback error", e);
        }
    }

    @Override
    public String handle(BridgeRequest bridgeRequest, JsBridgeHost host) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // An action with no map entry yields null instead of an exception.
        BridgeActionMethod action = mAction2Method.get(bridgeRequest.getAction());
        if (action != null) {
            // The soft reference may be absent or cleared by the garbage collector. In either case
            // the method is looked up again and cached again.
            Method method = action.cachedMethod == null ? null : action.cachedMethod.get();
            if (method == null) {
                // getMethod finds only public methods, so a handler needs exactly these two
                // parameter types. Otherwise NoSuchMethodException is thrown.
                method = getClass().getMethod(action.methodName, new Class[]{BridgeRequest.class, JsBridgeHost.class});
                action.cachedMethod = new SoftReference<>(method);
            }
            // Any exception thrown inside the handler method arrives here wrapped in
            // InvocationTargetException.
            return (String) method.invoke(this, bridgeRequest, host);
        }
        return null;
    }
}
