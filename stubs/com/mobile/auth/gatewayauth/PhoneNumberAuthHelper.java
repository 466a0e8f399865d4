/*
 * Stand-in for the carrier one-key sign-in SDK (Aliyun number authentication; not served, and it
 * needs a SIM and the carrier's network): a plain stand-in that lets the app's code run. This
 * host counts as a device with a SIM: pre-login succeeds and getLoginToken hands the auth
 * listener a fresh token once the SDK info (the app's key) is set, else a failure.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.UUID;

public class PhoneNumberAuthHelper {

    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_NO_SDK_INFO = "600017";

    private static PhoneNumberAuthHelper instance;

    private final Reporter reporter = new Reporter();
    private TokenResultListener authListener;
    private String sdkInfo;
    private boolean dayLight;
    private boolean returnBackClosed;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void checkEnvAvailable() {
    }

    public void setAuthPageUseDayLight(boolean dayLight) {
        this.dayLight = dayLight;
    }

    public void closeAuthPageReturnBack(boolean closed) {
        returnBackClosed = closed;
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (sdkInfo == null || sdkInfo.isEmpty()) {
            listener.onTokenFailed("local", new TokenRet(CODE_NO_SDK_INFO, "no sdk info", null).toJson());
        } else {
            listener.onTokenSuccess("local");
        }
    }

    public void getLoginToken(Context context, int timeout) {
        if (authListener == null) {
            return;
        }
        if (sdkInfo == null || sdkInfo.isEmpty()) {
            authListener.onTokenFailed(new TokenRet(CODE_NO_SDK_INFO, "no sdk info", null).toJson());
        } else {
            authListener.onTokenSuccess(new TokenRet(CODE_SUCCESS, "ok", UUID.randomUUID().toString()).toJson());
        }
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public static class Reporter {
        private boolean loggerEnable;

        public void setLoggerEnable(boolean enable) {
            loggerEnable = enable;
        }
    }
}
