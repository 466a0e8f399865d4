package com.alimobile.auth;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.ralronex.common.provider.service.IAliOnekeyLoginService;

import app.auth.TokenCallback;
import auth.login.PhoneAuthManager;

/**
 * One-key sign-in over the carrier number authentication (auth.login.PhoneAuthManager and its
 * SDK), the provider behind app.service.OneKeyLoginService. The token the SDK hands out for the
 * device's number goes to the token callback, which exchanges it for a user at the server.
 */
@Route(path = "/alionekey/service/login")
public class AliOnekeyLoginServiceImpl implements IAliOnekeyLoginService {

    /** The auth page scenes: full-screen portrait, and the newcomers' page. */
    public static final int SCENE_FULL_PORT = 0;
    public static final int SCENE_FRESH_MAN = 1;

    /** How long a token request may take, in ms. */
    public static final int TOKEN_TIMEOUT = 5000;

    public Context context;
    public TokenCallback tokenCallback;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    public PhoneAuthManager getAuthManager() {
        return PhoneAuthManager.getInstance();
    }

    @Override
    public void initSdkFullPort(@NonNull Context context) {
        getAuthManager().initAuth(context, SCENE_FULL_PORT, true);
    }

    @Override
    public void initSdkFreshMan(@NonNull Context context) {
        getAuthManager().initAuth(context, SCENE_FRESH_MAN, true);
    }

    /** False until the SDK is set up (initAuth), and whenever the SDK finds no usable network. */
    @Override
    public boolean checkEnvAvailable() {
        PhoneNumberAuthHelper helper = getAuthManager().getPhoneNumberAuthHelper();
        return helper != null && helper.checkEnvAvailable();
    }

    @Override
    public void oneKeyLogin(@NonNull Context context) {
        getAuthManager().requestTokenWithTimeout(context, TOKEN_TIMEOUT, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String token) {
                if (tokenCallback != null) {
                    tokenCallback.onTokenSuccess(token);
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                closeAuthPage();
            }
        });
    }

    @Override
    public void closeAuthPage() {
        getAuthManager().dismissLoginPage();
    }

    @Override
    public void setTokenResultListener(@NonNull TokenCallback tokenCallback) {
        this.tokenCallback = tokenCallback;
    }
}
