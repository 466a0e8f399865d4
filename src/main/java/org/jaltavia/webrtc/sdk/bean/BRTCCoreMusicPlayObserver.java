package org.jaltavia.webrtc.sdk.bean;

/** Follows a piece of background music the core plays. */
public interface BRTCCoreMusicPlayObserver {
    void onStart(int id, int errCode);

    void onPlayProgress(int id, long curPtsMs, long durationMs);

    void onComplete(int id, int errCode);
}
