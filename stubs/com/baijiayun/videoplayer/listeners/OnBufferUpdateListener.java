package com.baijiayun.videoplayer.listeners;

/** Stand-in (player core). How much of the video is buffered (percent). Called on the main thread. */
public interface OnBufferUpdateListener {
    void onBufferingUpdate(int percent);
}
