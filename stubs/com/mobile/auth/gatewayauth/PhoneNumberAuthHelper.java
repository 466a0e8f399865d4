/*
 * Stand-in for the carrier one-key sign-in SDK (number authentication over the carrier's gateway;
 * not served, and it needs a SIM and the carrier's network): a plain stand-in that lets the app's
 * code run. This host has no SIM and no cellular data, so the service is not available on this
 * device: checkEnvAvailable answers false, and pre-login and getLoginToken answer a failure, which
 * sends the app to its SMS-code login.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {

    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_NO_SDK_INFO = "600017";
    public static final String CODE_NOT_AVAILABLE = "600008";
    public static final String MSG_NOT_AVAILABLE = "not available on this device";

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

    /** Whether one-key sign-in can run here: never on this host. */
    public boolean checkEnvAvailable() {
        return false;
    }

    private String failure() {
        if (sdkInfo == null || sdkInfo.isEmpty()) {
            return new TokenRet(CODE_NO_SDK_INFO, "no sdk info", null).toJson();
        }
        return new TokenRet(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE, null).toJson();
    }

    public void setAuthPageUseDayLight(boolean dayLight) {
        this.dayLight = dayLight;
    }

    public void closeAuthPageReturnBack(boolean closed) {
        returnBackClosed = closed;
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        listener.onTokenFailed("local", failure());
    }

    public void getLoginToken(Context context, int timeout) {
        if (authListener == null) {
            return;
        }
        authListener.onTokenFailed(failure());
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
