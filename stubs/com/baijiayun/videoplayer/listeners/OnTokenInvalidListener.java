package com.baijiayun.videoplayer.listeners;

/**
 * Stand-in (player core). The video's token was refused (at a time, seconds): the app may hand a
 * new one to the callback.
 */
public interface OnTokenInvalidListener {
    void onTokenInvalid(int time, TokenCallback callback);

    interface TokenCallback {
        void setToken(String token);
    }
}
