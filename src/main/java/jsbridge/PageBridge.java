/*
 * Exposes native page controls to JavaScript running in the WebView. Each @JavascriptInterface
 * method parses a JSON string argument and posts any view work through webView.post. It then
 * returns the shared result object as a string: "code" 200 on success, 500 with the exception text
 * on failure, or 404 when openNative cannot open the requested screen. Every branch writes both
 * "code" and "data", so values from an earlier call are overwritten rather than carried over.
 */
package jsbridge;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.login.LoginActivity;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.sdk.WebView;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.endpoint.ApiUrls;
import app.util5.UserPrefs;

import tracking.ClickTrackAspect;

public class PageBridge {
    public final String tag = PageBridge.class.getSimpleName();
    /**
     * The hosting activity: close and back finish it, openNative starts screens from it, and
     * changeBarStatues styles its bars.
     */
    public FragmentActivity activity;
    /**
     * One instance is reused by every call on this bridge, so its contents reflect only the latest
     * call.
     */
    public JSONObject result = new JSONObject();
    public String text = "";
    public WebView webView;
    public BridgeListener handler;

    public boolean flag = false;

    /**
     * The screens openNative opens besides those marked PageNeedLogin (which only this bridge
     * reads); any other class is refused as not found.
     */
    public static final Set<String> OPENABLE_PAGES = new HashSet<>(Arrays.asList(
            "com.ralronex.wujiaxinli.module.meditation.MeditationIndexActivity",
            "com.ralronex.wujiaxinli.module.listener.ListenerIntroductionDetailActivity",
            "com.ralronex.wujiaxinli.module.listener.ListenerIntroductionDetailV2Activity",
            "com.ralronex.wujiaxinli.module.order.ui.extra.ListenProblemRecordActivity",
            "com.ralronex.wujiaxinli.module.web.JSWebViewActivity"));

    public PageBridge(FragmentActivity activity, WebView webView, BridgeListener handler) {

        this.activity = activity;
        this.webView = webView;
        this.handler = handler;
    }

    /**
     * Both "statuesBarType" and "navigationType" are required; a missing key throws JSONException
     * and yields code 500. A value of "0" selects dark status-bar icons and a white navigation
     * bar, and "1" selects light icons and a black bar. Any other value keeps the defaults of dark
     * icons and white. Example: {"statuesBarType":"1","navigationType":"0"} gives light icons with
     * a white navigation bar.
     */
    @JavascriptInterface
    public String changeBarStatues(String in) {

        try {
            JSONObject jsonObject = new JSONObject(in);
            String statuesBarType = jsonObject.getString("statuesBarType");
            String navigationType = jsonObject.getString("navigationType");
            boolean isDark = true;
            int color = R.color.white;
            switch (statuesBarType) {
                case "0":
                    isDark = true;
                    break;
                case "1":
                    isDark = false;
                    break;
            }
            switch (navigationType) {
                case "0":
                    color = R.color.white;
                    break;
                case "1":
                    color = R.color.black;
                    break;
            }

            // The switch variables are reassigned, so they are copied into effectively final
            // locals that the Runnable can capture.
            boolean statusDark = isDark;
            int navigationColor = color;
            webView.post(new Runnable() {
                @Override
                public void run() {
                    ImmersionBar.with(activity).statusBarDarkFont(statusDark).navigationBarColor(navigationColor).init();

                }
            });
            // Code 200 means the change was posted, not that it has already been applied.
            result.put("code", "200");
            result.put("data", "");
        } catch (Exception e) {
            try {
                result.put("code", "500");
                result.put("data", "" + e);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * "refresh" must be a JSON boolean, or the call returns 500. The posted runnable steps back in
     * the WebView history when it can, reloading afterwards if refresh is true; otherwise it
     * finishes the activity. Example: on the first page of history with refresh true, the activity
     * finishes and refresh has no effect.
     */
    @JavascriptInterface
    public String back(String in) {
        try {
            boolean refresh = new JSONObject(in).getBoolean("refresh");
            boolean finalRefresh = refresh;
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        if (finalRefresh) {
                            webView.reload();
                        }
                    } else {
                        activity.finish();
                    }
                }
            });
            result.put("code", "200");
            result.put("data", "");
        } catch (Exception e) {
            try {
                result.put("code", "500");
                result.put("data", "" + e);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * Ignores its argument. It finishes the activity directly on the calling thread instead of
     * posting, and then reports 200.
     */
    @JavascriptInterface
    public String close(String in) {
        activity.finish();
        try {

            result.put("code", "200");
            result.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * "androidClassName" names the target screen. Every other top-level key becomes an Intent
     * extra of the matching type: String, int, double, boolean or long. Values of any other kind,
     * such as nested objects, arrays or JSON null, are not added.
     */
    @JavascriptInterface
    public String openNative(String in) {
        Log.e("dddddd", in);
        try {
            JSONObject jsonObject = new JSONObject(in);
            Iterator<String> it = jsonObject.keys();
            String activityClassName = jsonObject.getString("androidClassName");
            // The old detail screen is swapped for its V2 screen before the class lookup, with a
            // case-insensitive match, so every check below uses the V2 name.
            if ("com.ralronex.wujiaxinli.module.listener.ListenerIntroductionDetailActivity".equalsIgnoreCase(activityClassName)) {
                activityClassName = "com.ralronex.wujiaxinli.module.listener.ListenerIntroductionDetailV2Activity";
            }
            // An unknown class name throws ClassNotFoundException, which is caught below and
            // returned as 500, not 404.
            Class activityClass = Class.forName(activityClassName);
            // Presence of this annotation both lets the class bypass the OPENABLE_PAGES check and
            // turns on the login redirect below.
            Annotation annotation = activityClass.getAnnotation(PageNeedLogin.class);
            Intent intent = new Intent(activity, activityClass);
            while (it.hasNext()) {
                String key = it.next();
                if (key.equals("androidClassName")) continue;
                Object object = jsonObject.get(key);
                if (object instanceof String) {
                    String kval = jsonObject.getString(key);
                    intent.putExtra(key, kval);
                } else if (object instanceof Integer) {
                    int ival = jsonObject.getInt(key);
                    intent.putExtra(key, ival);
                } else if (object instanceof Double) {
                    double ival = jsonObject.getDouble(key);
                    intent.putExtra(key, ival);
                } else if (object instanceof Boolean) {
                    boolean bval = jsonObject.getBoolean(key);
                    intent.putExtra(key, bval);
                } else if (object instanceof Long) {
                    long bval = jsonObject.getLong(key);
                    intent.putExtra(key, bval);
                }
            }
            // For a login-required page when the user is not logged in, the intent is retargeted
            // to LoginActivity but keeps every extra copied above; the requested page itself is
            // not opened.
            if (annotation != null && !UserPrefs.isLoggedIn()) {
                intent.setClass(activity, LoginActivity.class);
                intent.putExtra("isStartMainActivity", false);
                intent.putExtra("is_with_back_btn", true);
            }
            // The screen opens only if it is login-gated or listed in OPENABLE_PAGES, and the
            // possibly retargeted intent resolves to an activity. Example: a listed class that
            // resolveActivity cannot match still returns 404.
            if ((annotation == null && !OPENABLE_PAGES.contains(activityClassName))
                    || activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
                result.put("code", "404");
                result.put("data", "Activity Not Found");
            } else {
                // Request code 100 is used for every screen started from here, so the host's
                // result handling cannot tell those screens apart by code.
                activity.startActivityForResult(intent,100);
                result.put("code", "200");
                result.put("data", "");
            }
        } catch (Exception e) {
            try {
                result.put("code", "500");
                result.put("data", "" + e);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * Both "webviewType" and "url" are required. Type "1" hands the url to the load hooks only if
     * ApiUrls.isOwnHost accepts it; otherwise the call returns 500 "Url Not Allowed" and nothing
     * is posted. Type "0" and any other value do nothing and still return 200.
     */
    @JavascriptInterface
    public String openWebView(String in) {
        try {
            JSONObject jsonObject = new JSONObject(in);
            String webviewType = jsonObject.getString("webviewType");
            String url = jsonObject.getString("url");
            switch (webviewType) {
                case "0":
                    break;
                case "1":
                    if (!ApiUrls.isOwnHost(url)) {
                        result.put("code", "500");
                        result.put("data", "Url Not Allowed");
                        return result.toString();
                    }
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Both hooks run on the posted runnable with the url that has already
                            // been checked.
                            ClickTrackAspect.onLoadUrl(webView,url);
                            JSHookAop.loadUrl(webView,url);
                        }
                    });
                    break;
            }
            result.put("code", "200");
            result.put("data", "");
        } catch (JSONException e) {
            try {
                result.put("code", "500");
                result.put("data", "" + e);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
        }
        return result.toString();
    }

}
