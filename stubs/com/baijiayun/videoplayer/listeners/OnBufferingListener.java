package com.baijiayun.videoplayer.listeners;

/** Stand-in (player core). Buffering started (the player waits for data) and ended. Called on the main thread. */
public interface OnBufferingListener {
    void onBufferingStart();

    void onBufferingEnd();
}
