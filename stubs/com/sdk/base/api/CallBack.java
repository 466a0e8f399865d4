package com.sdk.base.api;

/** Part of the China Unicom authentication SDK stand-in (see mobile.manager.login.cucc.UiOauthManager). */
public interface CallBack<T> {
    void onSuccess(int type, String message, int index, T response, String operatorName);

    void onFailed(int type, int index, String message, String operatorName);
}
