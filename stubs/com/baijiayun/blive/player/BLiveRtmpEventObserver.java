/* Stand-in for the live-class provider's RTMP player engine (native media player; not served): called members only. */
package com.baijiayun.blive.player;

/** Follows the mixed streams the RTMP engine plays. Called on the main thread. */
public interface BLiveRtmpEventObserver {
    void onPlayStarted(String streamId, String url);

    void onPlayStopped(String streamId);

    void onPlayFailed(String streamId, int code, String message);
}
