/*
 * Wraps the Unicom SDK. getInstance creates one shared object, and only when LinkConfig holds a
 * Unicom API key; the constructor then starts SDKManager with that key, the public key and the
 * debug flag. Each of the three request methods starts an SDK call with a timeout. Its callback
 * turns the result into one JSON shape through buildSuccessJson or buildFailureJson and passes it
 * to ResultDispatcher.handleResponse as operator 2, with abilityType 2 for the auth code, 0 for
 * login and 1 for login-for-type.
 */
package cc.linkedme.linkaccount.token;

import android.content.Context;
import android.text.TextUtils;

import cc.linkedme.linkaccount.callback.TokenResultListener;
import cc.linkedme.linkaccount.config.LinkConfig;

import com.sdk.base.api.CallBack;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.mobile.manager.login.cucc.UiOauthManager;
import com.sdk.mobile.manager.oauth.cucc.OauthManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联通 Oauth、登录 相关操作对接处理
 */
public class OperatorAuth {

    /**
     * 单例
     */
    public static OperatorAuth instance;

    /**
     * 上下文
     */
    public Context context;
    /**
     * 联通SDK appId
     */
    public String appId;
    /**
     * 联通SDK公钥
     */
    public String appSecret;
    /**
     * Read from LinkConfig.isDebug and passed to SDKManager.setDebug.
     */
    public boolean debugMode;

    /**
     * 构造函数，使用指定的上下文进行初始化
     *
     * @param context 指定的上下文
     */
    public OperatorAuth(Context context) {
        this.context = context;

        // appId is still null on a new object, so this branch loads the key, public key and debug
        // flag from LinkConfig before the SDK is started.
        if (TextUtils.isEmpty(appId)) {
            LinkConfig linkConfig = LinkConfig.getInstance(this.context);

            this.appId = linkConfig.getUnicomApiKey();
            this.appSecret = linkConfig.getUnicomPublicKey();
            this.debugMode = linkConfig.isDebug();
        }

        // This runs after the fields are set, so the SDK receives the configured credentials
        // before caching is switched off and debug logging is applied.
        SDKManager.init(context, appId, appSecret);
        SDKManager.setUseCache(false);
        SDKManager.setDebug(debugMode); //调试模式
    }

    /**
     * 获取单例
     *
     * @param context 指定的上下文
     * @return {@link OperatorAuth} 单例，未配置联通 appId 时返回 null
     */
    public static OperatorAuth getInstance(Context context) {
        // The key is checked before the constructor runs, so with no Unicom API key the method
        // returns null on every call and stores nothing; callers must handle null.
        if (instance == null) {
            LinkConfig linkConfig = LinkConfig.getInstance(context);
            String unicomApiKey = linkConfig.getUnicomApiKey();
            if (TextUtils.isEmpty(unicomApiKey)) {
                return null;
            }

            OperatorAuth.instance = new OperatorAuth(context);
        }
        return OperatorAuth.instance;
    }

    /**
     * 无界面获取联通授权码
     *
     * @param listener 结果监听器。
     * @param timeout  超时时间
     */
    public void requestAuthCode(final TokenResultListener listener, int timeout) {
        OauthManager.getInstance(this.context).getAuthoriseCode(timeout, new CallBack<String>() {
            @Override
            public void onSuccess(int type, String message, int index, String response, String operatorName) {
                JSONObject responseJson;
                // Only type 0 with index 100 counts as success. Any other pair, for example type 0
                // with index 101, goes to buildFailureJson, which keeps the index in resultMsg as
                // "101:message".
                if (type == 0 && index == 100) {
                    responseJson = buildSuccessJson(type, message, response);
                } else {
                    responseJson = buildFailureJson(type, message, index);
                }
                ResultDispatcher.handleResponse(appId, 2, 2, responseJson.toString(), listener);
            }

            @Override
            public void onFailed(int type, int i1, String message, String operatorName) {
                JSONObject responseJson = buildFailureJson(type, message, i1);
                ResultDispatcher.handleResponse(appId, 2, 2, responseJson.toString(), listener);
            }
        });
    }

    /**
     * 联通登录
     * <p>调起联通登录授权页</p>
     *
     * @param listener 登录结果监听器。
     * @param timeout  超时时间
     */
    public void requestLogin(final TokenResultListener listener, int timeout) {
        // Same handling as requestAuthCode, but dispatched with abilityType 0, so the dispatcher
        // reads the mobile number and broadcasts operator info.
        UiOauthManager.getInstance(context).login(timeout, new CallBack<String>() {
            @Override
            public void onSuccess(int type, String message, int index, String response, String operatorName) {
                JSONObject responseJson;
                if (type == 0 && index == 100) {
                    responseJson = buildSuccessJson(type, message, response);
                } else {
                    responseJson = buildFailureJson(type, message, index);
                }

                ResultDispatcher.handleResponse(appId, 2, 0, responseJson.toString(), listener);
            }

            @Override
            public void onFailed(int type, int i1, String message, String operatorName) {
                JSONObject responseJson = buildFailureJson(type, message, i1);
                ResultDispatcher.handleResponse(appId, 2, 0, responseJson.toString(), listener);
            }
        });
    }


    /**
     * 调起联通登录授权页，结果按 abilityType 1 处理
     */
    public void requestLoginForType(String operatorType, final TokenResultListener listener, int timeout) {
        // operatorType is not read here; this differs from requestLogin only by abilityType 1, so
        // a success yields an accessToken.
        UiOauthManager.getInstance(context).login(timeout, new CallBack<String>() {
            @Override
            public void onSuccess(int type, String message, int index, String response, String operatorName) {
                JSONObject responseJson;
                if (type == 0 && index == 100) {
                    responseJson = buildSuccessJson(type, message, response);
                } else {
                    responseJson = buildFailureJson(type, message, index);
                }
                ResultDispatcher.handleResponse(appId, 2, 1, responseJson.toString(), listener);
            }

            @Override
            public void onFailed(int type, int i1, String message, String operatorName) {
                JSONObject responseJson = buildFailureJson(type, message, i1);
                ResultDispatcher.handleResponse(appId, 2, 1, responseJson.toString(), listener);
            }
        });
    }

    /**
     * Builds the shape the dispatcher expects for operator 2: resultCode "0", operatorType "CU",
     * and resultData as a JSON string (not a nested object) holding accessCode plus fakeMobile
     * renamed to mobile.
     */
    private JSONObject buildSuccessJson(int code, String msg, String response) {
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put("resultCode", "0");
            resultJson.put("resultMsg", msg);
            resultJson.put("operatorType", "CU");

            // If response is not valid JSON, the exception is logged and resultData is left out.
            // The dispatcher then parses an empty string, which ends as error 10009.
            JSONObject responseJson = new JSONObject(response);
            JSONObject dataJson = new JSONObject();
            dataJson.put("accessCode", responseJson.optString("accessCode"));

            String fakeMobile = responseJson.optString("fakeMobile");
            if (!TextUtils.isEmpty(fakeMobile)) {
                dataJson.put("mobile", fakeMobile);
            }

            resultJson.put("resultData", dataJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultJson;
    }

    /**
     * Type 1 with i1 -2 and message "fail" gives {"resultCode":1,"resultMsg":"-2:fail"}. A type of
     * 0 is read as "0" and takes the success branch, where the missing resultData ends as 10009.
     */
    private JSONObject buildFailureJson(int code, String msg, int i1) {
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put("resultCode", code);
            resultJson.put("resultMsg", i1 + ":" + msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return resultJson;
    }
}
