/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.wrapper.listener;

/** Told how a played media stream (a cloud video, by its id) goes. */
public interface LPRTMPPlayerListener {
    void onReadyToPlay(String mediaId);

    void onBufferingUpdate(String mediaId, int currentBuffer);

    void onPlayComplete(String mediaId);

    void onSeekComplete(String mediaId);
}
