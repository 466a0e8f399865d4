package com.baijiayun.videoplayer.listeners;

/** Stand-in (player core). A seek crossed into another part of a video made of several (seconds). Called on the main thread. */
public interface OnSeekSwitchVideoListener {
    void onSeekSwitchVideo(int from, int to);
}
