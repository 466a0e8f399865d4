package com.baijiayun.videoplayer.listeners;

/** Stand-in (player core). Position and duration in seconds; called on the main thread. */
public interface OnPlayingTimeChangeListener {
    void onPlayingTimeChange(int currentTime, int duration);
}
