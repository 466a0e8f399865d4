/*
 * Answers two synchronous JavaScript queries from a WebView page, the login state and the current
 * user's profile, each as a JSON string of the form {"code":..., "data":...}. Both methods write
 * into one shared resultJson object and return its text. Any exception during the lookup becomes
 * code "500", with the exception's text as data.
 */
package com.ralronex.wujiaxinli.module.web.interfaces;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.ralronex.wujiaxinli.commonlib.utils.AppUserInfoUtil;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;

import org.json.JSONException;
import org.json.JSONObject;

public class NavBaseInformationJavaScriptInterface {
    protected final String TAG = NavBaseInformationJavaScriptInterface.class.getSimpleName();
    private FragmentActivity mActivity;
    private android.webkit.WebView webView;
    private HybridListener hybridListener;
    private String cb = "";
    /**
     * Reused by every call rather than built per call, so a reply holds whatever code and data the
     * latest call wrote.
     */
    private JSONObject resultJson = new JSONObject();
    private boolean checkAge = false;

    public NavBaseInformationJavaScriptInterface(FragmentActivity activity, WebView handler, HybridListener listener) {
        this.mActivity = activity;
        this.webView = handler;
        this.hybridListener = listener;
    }

    /**
     * 获取登陆状态
     * {"code": "200", "data":{"isLogin": true}}
     */
    @JavascriptInterface
    public String getUserLoginInfo(String in) {
        // The argument is only logged; neither method reads it.
        Log.e(TAG, "getUserLoginInfo() called in=" + in);
        try {
            JSONObject loginJson = new JSONObject();
            loginJson.put("isLogin", AppUserInfoUtil.isLogin(mActivity));
            resultJson.put("code", "200");
            resultJson.put("data", loginJson);
        } catch (Exception e) {
            try {
                resultJson.put("code", "500");
                // On failure, data holds the exception's toString text, a string rather than an
                // object, so the page must check code before treating data as an object.
                resultJson.put("data", "" + e);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
        return resultJson.toString();
    }

    /**
     * 获取用户信息
     * {"code": "200", "data": {}}
     */
    @JavascriptInterface
    public String getUserInformation(String in) {
        Log.e(TAG, "getUserInformation() called in=" + in);
        try {
            UserBean userBean = AppUserInfoUtil.getUserBean(mActivity);
            // Serializing with Gson and then reparsing nests the bean as a JSON object instead of
            // an escaped string. If the bean is null, Gson writes "null", which the JSONObject
            // constructor rejects, so the reply becomes code 500.
            JSONObject userJson = new JSONObject(new Gson().toJson(userBean));
            resultJson.put("code", "200");
            resultJson.put("data", userJson);
        } catch (Exception e) {
            try {
                resultJson.put("code", "500");
                resultJson.put("data", "" + e);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
        return resultJson.toString();
    }
}
