package com.baijiayun.videoplayer.listeners;

import com.baijiayun.videoplayer.player.PlayerStatus;

/** Stand-in (player core). Called on the main thread. */
public interface OnPlayerStatusChangeListener {
    void onStatusChange(PlayerStatus status);
}
