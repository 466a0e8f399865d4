/*
 * Gives page JavaScript read access to the saved user profile and to the login state. Both calls
 * return the same {"code","data"} envelope as the page bridge, built in a result object that the
 * calls share.
 */
package jsbridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import app.util5.UserPrefs;

public class UserInfoBridge {
    public final String tag = UserInfoBridge.class.getSimpleName();
    public FragmentActivity activity;
    /**
     * This object is shared by both methods, and each call overwrites "code" and "data".
     */
    public JSONObject result = new JSONObject();
    public String text = "";
    public WebView webView;
    public BridgeListener handler;

    public boolean flag = false;

    public UserInfoBridge(FragmentActivity activity, WebView webView, BridgeListener handler) {

        this.activity = activity;
        this.webView = webView;
        this.handler = handler;
    }

    /**
     * Loads the saved UserBean, serializes it with Gson and parses the text again, so "data" is a
     * nested JSON object rather than a quoted string. The argument is only logged. A null bean
     * serializes to the text null, which JSONObject rejects, giving code 500.
     */
    @JavascriptInterface
    public String getUserInformation(String in) {
        Log.e(tag, "getUserInformation() called in=" + in);
        try {
            UserBean userBean = UserPrefs.loadUser(activity);
            Gson gsonObj = new Gson();
            String json = gsonObj.toJson(userBean);
            JSONObject jsonObj = new JSONObject(json);

            result.put("code", "200");
            result.put("data", jsonObj);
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
     * Reports only whether a login token is stored, as {"isLogin":true|false} in "data"; the
     * argument is only logged. The login check here is hasLoginToken(activity), not the
     * isLoggedIn() check that openNative uses.
     */
    @JavascriptInterface
    public String getUserLoginInfo(String in) {
        Log.e(tag, "getUserLoginInfo() called in=" + in);
        try {
            JSONObject jsonObj = new JSONObject();
            boolean isLogin = UserPrefs.hasLoginToken(activity);
            jsonObj.put("isLogin", isLogin);
            result.put("code", "200");
            result.put("data", jsonObj);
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

}
