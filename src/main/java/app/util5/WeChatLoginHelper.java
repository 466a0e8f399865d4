/*
 * Runs a WeChat sign-in from app authorization to user profile through one shared instance.
 * startLogin checks that WeChat is installed, tracks the calling Activity through Application
 * lifecycle callbacks and sends the auth request. requestAccessToken then exchanges the returned
 * code for an access token and openid over HTTP and fetches the user info with them. Each outcome
 * is posted to the main thread and reported once to the LoginCallback, after which release
 * detaches the tracking. setCallback must run before startLogin, and the code must reach
 * requestAccessToken, or the resume timeout cancels the login.
 */
package app.util5;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.wechat.WeChatManager;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatLoginHelper {

    /**
     * Created by getInstance on first use; the network callbacks also route their results through
     * getInstance, so they reach this shared object.
     */
    public static WeChatLoginHelper instance;

    public LoginCallback callback;

    public Activity activity;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable timeoutRunnable = this::onTimeout;
    /**
     * Set once the code arrives, so later resumes of the tracked activity no longer arm the
     * timeout; release clears it for the next login.
     */
    private volatile boolean tokenRequested;
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) { }

        @Override
        public void onActivityStarted(@NonNull Activity activity) { }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // When the tracked activity returns to the front, as after coming back from WeChat,
            // and no code has arrived, a cancel is scheduled one second later; requestAccessToken
            // removes it if the code comes in time.
            if (activity == WeChatLoginHelper.this.activity && !tokenRequested) {
                handler.postDelayed(timeoutRunnable, 1000);
            }
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            if (activity == WeChatLoginHelper.this.activity) {
                handler.removeCallbacks(timeoutRunnable);
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) { }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Destroying the tracked activity ends the login as cancelled.
            if (activity == WeChatLoginHelper.this.activity) {
                cancelLogin();
            }
        }
    };

    public static WeChatLoginHelper getInstance() {
        if (instance == null) {
            instance = new WeChatLoginHelper();
        }
        return instance;
    }

    public WeChatLoginHelper() {}

    /**
     * Reports code -1 with a user-cancel message, then nulls callback so no later result reaches
     * it, and releases the tracking.
     */
    public final void cancelLogin() {
        if (callback != null) {
            callback.onFail(-1, "用户取消操作");
            callback = null;
        }
        release();
    }

    public final void onTimeout() {
        cancelLogin();
    }

    public interface LoginCallback {
        void onSuccess(int code, String data);
        void onFail(int errorCode, String errorMsg);
    }

    public void requestAccessToken(String code) {
        tokenRequested = true;
        handler.removeCallbacks(timeoutRunnable);
        // The token URL carries the app id and app secret from WeChatManager, the one-time code
        // and grant_type authorization_code.
        String url =
                "https://api.weixin.qq.com/sns/oauth2/access_token?"
                        + "appid=" + WeChatManager.getInstance().getAppId()
                        + "&secret=" + WeChatManager.getInstance().getAppSecret()
                        + "&code=" + code
                        + "&grant_type=authorization_code";
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request=new Request.Builder().url(url).build();
        Call call = okHttpClient.newCall(request);
        // OkHttp runs these callbacks on a background thread, so every result is posted through
        // handler to reach the callback on the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> getInstance().onFail2(0, e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseInfo = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo);
                    HashMap<String,String> loginInfoMap = new HashMap<>();
                    // getString throws JSONException when a field is missing, as in an error
                    // reply, which ends in onFail2 with -1.
                    loginInfoMap.put("openid", jsonObject.getString("openid"));
                    loginInfoMap.put("access_token",jsonObject.getString("access_token"));

                    String url2="https://api.weixin.qq.com/sns/userinfo?access_token="+
                            jsonObject.getString("access_token")+"&openid="+jsonObject.getString("openid");
                    OkHttpClient okHttpClient2 = new OkHttpClient();
                    Request request2=new Request.Builder().url(url2).build();
                    Call call2 = okHttpClient2.newCall(request2);
                    call2.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            handler.post(() -> getInstance().onFail2(0, e.toString()));
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String userInfo = response.body().string();
                            try {
                                JSONObject userJson = new JSONObject(userInfo);
                                // A user-info reply holding errcode is a failure, and its code and
                                // message are passed on as they are.
                                if (userJson.has("errcode")) {
                                    handler.post(() -> getInstance().onFail2(userJson.optInt("errcode"), userJson.optString("errmsg")));
                                    return;
                                }
                            } catch (JSONException e) {
                                Log.e("WeChatLoginHelper", e.toString());
                                handler.post(() -> getInstance().onFail2(-1, "处理数据出错"));
                                return;
                            }
                            // On success the raw user-info JSON string is delivered with code 1.
                            handler.post(() -> getInstance().onSuccess(1, userInfo));
                        }
                    });
                } catch (JSONException e) {
                    Log.e("WeChatLoginHelper", e.toString());
                    handler.post(() -> getInstance().onFail2(-1, "处理数据出错"));
                }
            }
        });
    }

    /**
     * Like cancelLogin but with a caller-given code and message; callback is nulled after one
     * call, so only the first result is delivered.
     */
    public void onFail2(int errorCode, String errorMsg) {
        if (callback != null) {
            callback.onFail(errorCode, errorMsg);
            callback = null;
        }
        release();
    }

    public void onSuccess(int code, String data) {
        if (callback != null) {
            callback.onSuccess(code, data);
            callback = null;
        }
        release();
    }

    /**
     * Unregisters only if an activity was tracked, then cancels the timeout and resets
     * tokenRequested on every call, so a later login starts fresh.
     */
    public void release() {
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            activity = null;
        }
        handler.removeCallbacks(timeoutRunnable);
        tokenRequested = false;
    }

    public void setCallback(LoginCallback callback) {
        this.callback = callback;
    }

    public void startLogin(Context context) {
        if (!WxShareHelper.isWeChatInstalled(context)) {
            Toast.makeText(context, "您没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only an Activity context is tracked; with any other context there is no timeout or
        // destroy-cancel, and the login ends only through requestAccessToken's results.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
            ((Activity) context).getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        WeChatManager.getInstance().sendAuthRequest(context);
    }

}
