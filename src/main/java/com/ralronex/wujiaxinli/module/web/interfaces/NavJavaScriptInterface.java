/*
 * Exposes navigation commands to a WebView page: going back, closing the screen, restyling the
 * system bars, opening a native activity and loading another URL. Most commands parse a JSON
 * argument and return a JSON reply {"code":..., "data":...} built in one shared resultJson field.
 * The codes are 200 for success, 404 for an unavailable native page, and 500 for a rejected URL or
 * an exception. WebView and bar changes are posted to the UI thread because bridge methods run on
 * a background thread, so a reply reports that the work was queued, not that it finished. The
 * private generalCallBack helpers format a JavaScript call string and hand it to the
 * HybridListener through shareCallback.
 */
package com.ralronex.wujiaxinli.module.web.interfaces;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.AppUserInfoUtil;
import com.ralronex.wujiaxinli.module.login.LoginActivity;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.endpoint.ApiUrls;
import jsbridge.PageBridge;

public class NavJavaScriptInterface {
    protected final String TAG = NavJavaScriptInterface.class.getSimpleName();
    private FragmentActivity mActivity;
    private WebView webView;
    private HybridListener hybridListener;
    private String cb = "";
    /**
     * One reply object reused by every command; each command rewrites its code and data before
     * returning its text.
     */
    private JSONObject resultJson = new JSONObject();
    private boolean checkAge = false;

    public NavJavaScriptInterface(FragmentActivity activity, WebView handler, HybridListener listener) {
        this.mActivity = activity;
        this.webView = handler;
        this.hybridListener = listener;
    }


    /**
     * 返回前一页
     * {“refresh”:true}
     */
    @JavascriptInterface
    public String back(String in) {
        try {
            // getBoolean throws when "refresh" is missing or cannot be read as a boolean, so a
            // bare {} gets code 500 and no navigation is posted.
            JSONObject jsonObject = new JSONObject(in);
            boolean refresh = jsonObject.getBoolean("refresh");
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        // refresh is honoured only when there is history; with no previous page
                        // the activity just finishes.
                        if (refresh) {
                            webView.reload();
                        }
                    } else {
                        mActivity.finish();//没有前一页时，关闭当前页面
                    }
                }
            });
            resultJson.put("code", "200");
            resultJson.put("data", "");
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


    /**
     * 关闭页面
     */
    @JavascriptInterface
    public String close(String in) {
        // Finishes the activity directly from the bridge call without posting it; the 200 reply is
        // still built and returned afterwards.
        mActivity.finish();
        try {
            resultJson.put("code", "200");
            resultJson.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultJson.toString();
    }


    /**
     * 状态栏颜色调整
     * {"statuesBarType":"1","navigationType":"1"}
     */
    @JavascriptInterface
    public String changeBarStatues(String in) {
        try {
            JSONObject jsonObject = new JSONObject(in);
            String statuesBarType = jsonObject.getString("statuesBarType");//0是黑色文字、1是白色文字
            String navigationType = jsonObject.getString("navigationType");//0、白色 1、黑色
            // Example: {"statuesBarType":"1","navigationType":"1"} gives statusBarDarkFont false
            // and R.color.black. Any other value, such as "2", keeps these defaults of dark text
            // and a white bar. A missing key makes getString throw, giving code 500.
            boolean statusBarDarkFont = true;
            int navigationBarColor = R.color.white;
            switch (statuesBarType) {
                case "0":
                    statusBarDarkFont = true;//true  黑色文字
                    break;
                case "1":
                    statusBarDarkFont = false;//false  白色文字
                    break;
                default:
                    break;
            }
            switch (navigationType) {
                case "0":
                    navigationBarColor = R.color.white;
                    break;
                case "1":
                    navigationBarColor = R.color.black;
                    break;
                default:
                    break;

            }
            // The switches reassign the two locals, so they are not effectively final; these
            // copies let the anonymous Runnable capture them.
            final boolean statusBarDarkFontTmp = statusBarDarkFont;
            final int navigationBarColorTmp = navigationBarColor;
            webView.post(new Runnable() {
                @Override
                public void run() {
                    ImmersionBar.with(mActivity)
                            .statusBarDarkFont(statusBarDarkFontTmp)
                            .navigationBarColor(navigationBarColorTmp)
                            .init();
                }
            });
            resultJson.put("code", "200");
            resultJson.put("data", "");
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

    /**
     * 进入原生页面 (PageNeedLogin pages and PageBridge.OPENABLE_PAGES only)
     * {"androidClassName": "目标Activity的完整类名", 其余字段作为Intent参数传递}
     */
    @JavascriptInterface
    public String openNative(String in) {
        Log.e("dddddd", in);
        try {
            JSONObject jsonObject = new JSONObject(in);
            Iterator<String> iterator = jsonObject.keys();
            String className = jsonObject.getString("androidClassName");
            // Class.forName throws ClassNotFoundException for an unknown name, which lands in the
            // catch and yields code 500 rather than 404.
            Class clazz = Class.forName(className);
            // Whether PageNeedLogin is present decides two things below: whether login is
            // required, and whether the page may open without being listed in
            // PageBridge.OPENABLE_PAGES.
            PageNeedLogin annotation = (PageNeedLogin) clazz.getAnnotation(PageNeedLogin.class);
            Intent intent = new Intent(mActivity, clazz);
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key.equals("androidClassName")) {
                    continue;
                }
                // Every other key becomes an extra of the matching type. With
                // {"androidClassName":"a.B","id":5,"name":"x","rate":1.5}, id goes in as int 5,
                // name as a String and rate as double 1.5. Nested objects, arrays and JSON null
                // match no branch and are dropped.
                Object o = jsonObject.get(key);
                if (o instanceof String) {
                    intent.putExtra(key, jsonObject.getString(key));
                } else if (o instanceof Integer) {
                    intent.putExtra(key, jsonObject.getInt(key));
                } else if (o instanceof Double) {
                    intent.putExtra(key, jsonObject.getDouble(key));
                } else if (o instanceof Boolean) {
                    intent.putExtra(key, jsonObject.getBoolean(key));
                } else if (o instanceof Long) {
                    intent.putExtra(key, jsonObject.getLong(key));
                }
            }
            // A protected page opened while logged out is swapped for LoginActivity, which keeps
            // the extras already copied and adds isStartMainActivity false.
            if (annotation != null && !AppUserInfoUtil.isLogin()) {//需要登陆才可以进入的页面
                intent.setClass(mActivity, LoginActivity.class);
                intent.putExtra("isStartMainActivity", false);
            }
            ResolveInfo resolveInfo = mActivity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // Resolution is checked on the final intent, so after a redirect it is LoginActivity
            // that must resolve. The allow check still uses the requested class name. The result
            // is code 404 when the class neither carries PageNeedLogin nor appears in
            // OPENABLE_PAGES, or when nothing resolves.
            if ((annotation == null && !PageBridge.OPENABLE_PAGES.contains(className)) || resolveInfo == null) {
                resultJson.put("code", "404");
                resultJson.put("data", "Activity Not Found");
            } else {
                // Any result comes back to the hosting activity's onActivityResult with request
                // code 100.
                mActivity.startActivityForResult(intent, 100);
                resultJson.put("code", "200");
                resultJson.put("data", "");
            }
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

    /**
     * 打开web页面(WebView窗口), only on the app's own hosts (ApiUrls.isOwnHost)
     * {“webviewType”:1,”url”:”http://203.0.113.10:9097/index.html”}
     */
    @JavascriptInterface
    public String openWebView(String in) {
        // Only JSONException is caught in this method, so other exceptions are not turned into a
        // 500 reply.
        try {
            JSONObject jsonObject = new JSONObject(in);
            // getString coerces numbers, so both "1" and 1 select loading in the current WebView;
            // any other type returns 200 without doing anything.
            String webviewType = jsonObject.getString("webviewType");//1:当前页面加载
            final String url = jsonObject.getString("url");
            if ("1".equals(webviewType)) {
                if (!ApiUrls.isOwnHost(url)) {
                    resultJson.put("code", "500");
                    resultJson.put("data", "Url Not Allowed");
                    return resultJson.toString();
                }
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(url);
                    }
                });
            }
            resultJson.put("code", "200");
            resultJson.put("data", "");
        } catch (JSONException e) {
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

    /**
     * 这是一个通用的回调，用来回调成功、失败信息
     *
     * @param result   返回结果，成功、失败
     * @param message  返回信息，多数用于返回失败的原因
     * @param userInfo 返回用户信息
     */
    private void generalCallBack(String callBack, String result, String message, String userInfo) {
        JSONObject resultobj;
        try {
            // Example: callBack "onLogin", result "success", message "ok" and userInfo {"id":1}
            // produce onLogin('{"result":"success","message":"ok","userInfo":{"id":1}}'). A
            // userInfo that is not a JSON object makes the parse throw, so nothing is sent.
            resultobj = new JSONObject();
            resultobj.put("result", result);
            resultobj.put("message", message);
            // userInfo is read only when result equals "success"; otherwise the object carries
            // just result and message.
            if ("success".equals(result)) {
                JSONObject userInfoJson = new JSONObject(userInfo);
                resultobj.put("userInfo", userInfoJson);
            }
            shareCallback(callBack + "('" + resultobj.toString() + "')");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 这是一个通用的回调，用来回调成功、失败信息
     *
     * @param result  返回结果，成功、失败
     * @param message 返回信息，多数用于返回失败的原因
     */
    private void generalCallBack(String callBack, String result, String message) {
        JSONObject resultobj;
        try {
            // Same shape as the four-argument form without userInfo; for example, result "fail"
            // with message "timeout" gives cb('{"result":"fail","message":"timeout"}').
            resultobj = new JSONObject();
            resultobj.put("result", result);
            resultobj.put("message", message);
            shareCallback(callBack + "('" + resultobj.toString() + "')");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 回调给JS的统一接口方法
     */
    private void shareCallback(String type) {
        Log.e("dddddddd", type);
        // With no listener the formatted call is only logged and then dropped.
        if (hybridListener != null) {
            hybridListener.onJSCallback(type);
        }
    }
}
