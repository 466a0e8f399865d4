/*
 * Stand-in for the Tencent IM SDK (imsdk-plus is not served; the SDK is native and talks to the
 * vendor's cloud): one in-process session. TUILogin.init starts the SDK (as the SDK does, an app
 * id of 0 or less is refused and a second start keeps the first), login signs a user in with its
 * user signature (any non-empty one), and the manager reports who is logged in. Messages and
 * conversations go through the in-process IM server (IMServer, see the message and conversation
 * managers). As the SDK does, each request is answered later, on the main thread. Only the
 * members the app calls.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();

    private int sdkAppId;
    private V2TIMSDKListener sdkListener;
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser;
    private V2TIMUserFullInfo selfInfo;

    /** Answers a request later, on the main thread. */
    static void answer(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    /** Sends a text message from the logged-in user to userID. */
    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return messageManager.sendMessage(messageManager.createTextMessage(text), userID, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage message) {
                callback.onSuccess(message);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /** Starts the SDK for an app id; the listener gets the session's events. */
    public boolean initSDK(int sdkAppId, V2TIMSDKListener listener) {
        if (sdkAppId <= 0 || this.sdkAppId != 0) {
            return sdkAppId > 0;
        }
        this.sdkAppId = sdkAppId;
        this.sdkListener = listener;
        return true;
    }

    public void login(String userId, String userSig, V2TIMCallback callback) {
        if (sdkAppId == 0) {
            answer(() -> callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized"));
        } else if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            answer(() -> callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig empty"));
        } else {
            loginUser = userId;
            loginStatus = V2TIM_STATUS_LOGINED;
            answer(callback::onSuccess);
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        if (callback != null) {
            answer(callback::onSuccess);
        }
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** The profiles the IM server keeps for these users (those it has none for are left out). */
    public void getUsersInfo(java.util.List<String> userIDList, V2TIMValueCallback<java.util.List<V2TIMUserFullInfo>> callback) {
        java.util.List<V2TIMUserFullInfo> infos = new java.util.ArrayList<>();
        for (String id : userIDList) {
            if (IMServer.get().profile(id) != null) {
                infos.add(IMServer.get().profile(id));
            }
        }
        answer(() -> callback.onSuccess(infos));
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginStatus != V2TIM_STATUS_LOGINED) {
            answer(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        selfInfo = info;
        IMServer.get().setProfile(loginUser, info);
        answer(callback::onSuccess);
    }
}
