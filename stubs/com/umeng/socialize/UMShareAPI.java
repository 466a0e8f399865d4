/*
 * Stand-in for the Umeng share SDK's entry (not served; see PlatformConfig). A WeChat sign-in is
 * handed on to the real WeChat SDK (com.tencent.mm.opensdk) with the app id set through
 * PlatformConfig.setWeixin: without WeChat on the device it fails at once (as here); with it, the
 * authorisation request goes to WeChat, whose answer would come back through the SDK's callback
 * screen, which the app doesn't have. Other platforms can't sign in here.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Asks the platform to authorise this app and give the user's profile. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String[] keys = PlatformConfig.platforms.get(platform.name());
        if (platform != SHARE_MEDIA.WEIXIN || keys == null) {
            listener.onError(platform, 0, new IllegalStateException(platform + " is not set up"));
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, keys[0], true);
        if (!api.isWXAppInstalled()) {
            listener.onError(platform, 0, new IllegalStateException("WeChat is not installed"));
            return;
        }
        listener.onStart(platform);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "signin";
        if (!api.sendReq(req)) {
            listener.onError(platform, 0, new IllegalStateException("WeChat refused the request"));
        }
    }

    /** The platforms' screens answer through the caller's activity result; none is open here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
