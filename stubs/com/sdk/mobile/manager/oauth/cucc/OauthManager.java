package com.sdk.mobile.manager.oauth.cucc;

import android.content.Context;

import com.sdk.base.api.CallBack;
import com.sdk.mobile.manager.login.cucc.UiOauthManager;

/** Stand-in for the China Unicom SDK's number check (not served): fails, "not available on this device". */
public final class OauthManager {
    private static OauthManager instance;

    public static synchronized OauthManager getInstance(Context context) {
        if (instance == null) {
            instance = new OauthManager();
        }
        return instance;
    }

    public void getAuthoriseCode(int timeout, CallBack<String> callBack) {
        callBack.onFailed(1, -1, UiOauthManager.NOT_AVAILABLE, "CU");
    }
}
