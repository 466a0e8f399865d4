package com.baijiayun.videoplayer.listeners;

/** Stand-in (player core). Called on the main thread when a video can't be played. */
public interface OnPlayerErrorListener {
    void onError(int code, String message);
}
