package org.jaltavia.webrtc.sdk.bean;

/** Receives the render statistics of each user's stream. */
public interface BRTCCoreVideoRenderStatsListener {
    void onStatsUpdate(String uid, int streamType, String info);
}
