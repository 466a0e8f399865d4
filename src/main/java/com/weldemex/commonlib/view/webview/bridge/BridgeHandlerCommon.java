/*
 * Registers nine bridge actions in the inherited action map and implements each as a public method
 * taking a request and a WebViewHost, which ReflectBridgeHandler.handle finds by name and invokes.
 * Each returns a JSON string, either a data object or the code/msg result from buildCodeResult.
 * Methods that read the request body skip their work when getBody yields null, yet still report
 * success.
 */
package com.weldemex.commonlib.view.webview.bridge;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.AppConfig;
import app.session.UserSession;
import app.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import host.WebViewHost;

/**
 * 通用协议处理器
 *
 */
public class BridgeHandlerCommon extends ReflectBridgeHandler {

    /**
     * The action key can differ from the method name: getUserToken is served by getToken. Each
     * method name must match a public method here exactly, because handle resolves it with
     * getMethod. The null reference means the Method is looked up on the first call.
     */
    public BridgeHandlerCommon() {
        mAction2Method.put("getOrgCode", new ActionMethodRef("getOrgCode", null));
        mAction2Method.put("getUserToken", new ActionMethodRef("getToken", null));
        mAction2Method.put("openWebPage", new ActionMethodRef("openWebPage", null));
        mAction2Method.put("openSystemBrowser", new ActionMethodRef("openSystemBrowser", null));
        mAction2Method.put("closeView", new ActionMethodRef("closeView", null));
        mAction2Method.put("login", new ActionMethodRef("login", null));
        mAction2Method.put("isLogin", new ActionMethodRef("isLogin", null));
        mAction2Method.put("nativeRoute", new ActionMethodRef("nativeRoute", null));
        mAction2Method.put("showToast", new ActionMethodRef("showToast", null));
    }

    public String closeView(BridgeRequest request, WebViewHost webViewHost) {
        webViewHost.close();
        return buildCodeResult(1, "success");
    }

    public String getOrgCode(BridgeRequest request, WebViewHost webViewHost) {
        String org = AppConfig.getFlavor();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orgCode", org);
        return jsonObject.toString();
    }

    public String getToken(BridgeRequest request, WebViewHost webViewHost) {
        UserSession session = UserSession.INSTANCE;
        String userId = session.getUserIdString();
        String token = session.getToken();
        JsonObject data = new JsonObject();
        data.addProperty("userToken", token);
        data.addProperty("userId", userId);
        return data.toString();
    }

    public String isLogin(BridgeRequest request, WebViewHost webViewHost) {
        JsonObject data = new JsonObject();
        // Reports login state as the integer 1 or 0 rather than as a JSON boolean.
        data.addProperty("isLogin", UserSession.INSTANCE.isLoggedIn() ? 1 : 0);
        return data.toString();
    }

    /**
     * Performs no login itself; it only sets the flag that getLoginRequested exposes on this
     * request.
     */
    public String login(BridgeRequest request, WebViewHost webViewHost) {
        request.setLoginRequested(true);
        return buildCodeResult(1, "success");
    }

    public String nativeRoute(BridgeRequest request, WebViewHost webViewHost) {
        if (request.getBody() != null) {
            String routePath = request.getBody().optString("routePath");
            // A missing routePath is rejected with code -1 along with an empty one, since
            // optString returns an empty string for an absent key.
            if (TextUtils.isEmpty(routePath)) {
                return buildCodeResult(-1, "routePath is null");
            }
            Uri intent = Uri.parse(routePath);
            ARouter.getInstance().build(intent).navigation(webViewHost.getContext());
        }

        return buildCodeResult(1, "success");
    }

    public String openSystemBrowser(BridgeRequest request, WebViewHost webViewHost) {
        if (request.getBody() != null) {
            String url = request.getBody().optString("url");
            if (TextUtils.isEmpty(url)) {
                return buildCodeResult(-1, "url is null");
            }
            // ACTION_VIEW with CATEGORY_BROWSABLE hands the parsed URL to an external app that can
            // open it, such as a browser.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            webViewHost.getContext().startActivity(intent);
        }
        return buildCodeResult(1, "success");
    }

    public String openWebPage(BridgeRequest request, WebViewHost webViewHost) {
        if (request.getBody() != null) {
            String url = request.getBody().optString("url");
            // Unlike openSystemBrowser, a missing url is not rejected: optString gives an empty
            // string and the in-app web view route is still opened.
            ARouter.getInstance()
                    .build("/weldemex/webview")
                    .withString("url", url).navigation();

        }
        return buildCodeResult(1, "success");
    }

    public String showToast(BridgeRequest request, WebViewHost webViewHost) {
        if (request.getBody() != null) {
            String showMsg = request.getBody().optString("showMsg");
            if (!TextUtils.isEmpty(showMsg)) {
                // The message is shown wrapped in tildes, so a showMsg of "saved" displays as
                // ~saved~. An empty message shows nothing but still returns success.
                ToastUtils.showLongToast(webViewHost.getContext(), "~" + showMsg + "~");
            }
        }
        return buildCodeResult(1, "success");
    }

}
