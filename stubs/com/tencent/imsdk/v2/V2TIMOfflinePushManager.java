/*
 * Stand-in (Tencent IM SDK, see V2TIMManager): offline push. It keeps the registered push config
 * and whether the app is in the background; it needs a logged-in session.
 */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;
    private boolean background;

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            V2TIMManager.answer(() -> callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        this.config = config;
        V2TIMManager.answer(callback::onSuccess);
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        background = true;
        V2TIMManager.answer(callback::onSuccess);
    }

    public void doForeground(V2TIMCallback callback) {
        background = false;
        V2TIMManager.answer(callback::onSuccess);
    }
}
