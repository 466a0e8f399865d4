/*
 * Holds one shared handle to the WeChat open SDK: init stores the app id and secret, registers the
 * app and registers it again whenever WeChat broadcasts a refresh. The mini-program, login and
 * payment methods each create their own IWXAPI from the stored appId, so they rely on init having
 * set it first.
 */
package app.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatManager {
    public static final String TAG = "a";
    public static WeChatManager instance;
    public IWXAPI api;//IWXAPI 是第三方app和微信通信的openapi接口
    public String appId;//AppID
    public String appSecret;//AppSecret

    public static WeChatManager getInstance() {
        if (instance == null) {
            instance = new WeChatManager();
        }
        return instance;
    }

    public IWXAPI getApi() {
        return api;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void init(Context context, String appId, String appSecret) {
        // A null context or empty app id aborts with a RuntimeException before any state changes.
        if (context == null || TextUtils.isEmpty(appId)) {
            throw new RuntimeException("init wxsdk error");
        }
        this.appId = appId;
        this.appSecret = appSecret;
        api = WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(appId);
        //收到微信刷新广播时重新注册应用
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // On each refresh broadcast the app is registered again with the same app id
                // captured at init.
                api.registerApp(appId);
                Log.d(TAG, "app注册到微信");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }


    public void launchMiniProgram(Context context, String userName, String path, boolean isRelease) {
        //IWXAPI 是第三方app和微信通信的openapi接口
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;
        // isRelease picks the release build; false opens the preview build.
        req.miniprogramType = isRelease ? WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE : WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;  // 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    public void sendAuthRequest(Context context) {
        //授权scope
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns the state value in the auth response, which lets that response be matched
        // to this request.
        req.state = "wechat_sdk_demo_test";
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);//IWXAPI 是第三方app和微信通信的openapi接口
        api.sendReq(req);//往微信发送请求
    }

    public boolean pay(Context context, String data) {
        try {
            // data must be a JSON object string; missing fields read as empty strings via
            // optString rather than failing.
            JSONObject payInfo = new JSONObject(data);
            PayReq payReq = new PayReq();
            payReq.appId = payInfo.optString("appId");
            payReq.partnerId = payInfo.optString("partnerId");
            payReq.prepayId = payInfo.optString("prepayId");
            // packageValue is the fixed value Sign=WXPay and is not read from the JSON.
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = payInfo.optString("nonceStr");
            payReq.timeStamp = payInfo.optString("timeStamp");
            payReq.sign = payInfo.optString("sign");
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
            api.sendReq(payReq);
            // true only means the request was handed to the SDK, not that payment succeeded; a
            // JSON parse failure returns false.
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
}
