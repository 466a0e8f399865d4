package com.baijiayun.videoplayer.listeners;

/** Stand-in (player core). A seek ended: from where to where (seconds). Called on the main thread. */
public interface OnSeekCompleteListener {
    void onSeekComplete(int from, int to);
}
