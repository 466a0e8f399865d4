package com.sdk.mobile.manager.login.cucc;

import android.content.Context;

import com.sdk.base.api.CallBack;

/**
 * Stand-in for the China Unicom authentication SDK's login (not served). No SIM and no cellular
 * gateway here: every request fails with "not available on this device".
 */
public final class UiOauthManager {
    public static final String NOT_AVAILABLE = "not available on this device (no SIM, no cellular gateway)";
    private static UiOauthManager instance;

    public static synchronized UiOauthManager getInstance(Context context) {
        if (instance == null) {
            instance = new UiOauthManager();
        }
        return instance;
    }

    public void login(int timeout, CallBack<String> callBack) {
        callBack.onFailed(1, -1, NOT_AVAILABLE, "CU");
    }
}
