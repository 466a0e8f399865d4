package com.baijiayun.videoplayer.player;

/** Stand-in (player core): the states the player reports, in the order a video goes through them. */
public enum PlayerStatus {
    STATE_IDLE,
    STATE_INITIALIZED,
    STATE_PREPARED,
    STATE_STARTED,
    STATE_PAUSED,
    STATE_STOPPED,
    STATE_PLAYBACK_COMPLETED,
    STATE_ERROR
}
