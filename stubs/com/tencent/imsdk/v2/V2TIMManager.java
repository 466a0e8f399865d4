/*
 * Stand-in for the Tencent IM SDK (imsdk-plus is not served; the SDK is native and talks to the
 * vendor's cloud): one in-process session. TUILogin.init starts the SDK, login signs a user in
 * with its user signature (any non-empty one), and the manager reports who is logged in. Only the
 * members the app calls.
 */
package com.tencent.imsdk.v2;

public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

    private int sdkAppId;
    private V2TIMSDKListener sdkListener;
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser;
    private V2TIMUserFullInfo selfInfo;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }

    /** Starts the SDK for an app id; the listener gets the session's events. */
    public boolean initSDK(int sdkAppId, V2TIMSDKListener listener) {
        this.sdkAppId = sdkAppId;
        this.sdkListener = listener;
        return true;
    }

    public void login(String userId, String userSig, V2TIMCallback callback) {
        if (sdkAppId == 0) {
            callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
        } else if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig empty");
        } else {
            loginUser = userId;
            loginStatus = V2TIM_STATUS_LOGINED;
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginStatus != V2TIM_STATUS_LOGINED) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        selfInfo = info;
        callback.onSuccess();
    }
}
