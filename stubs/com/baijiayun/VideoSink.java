/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

public interface VideoSink {
    void onFrame(VideoFrame frame);

    /** Whether this sink shows the local preview. */
    default boolean isPreview() {
        return false;
    }
}
