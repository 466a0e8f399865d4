/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

/** Converts texture frames to I420 with GL; there is no GL here. */
public class YuvConverter {
    public VideoFrame.I420Buffer convert(VideoFrame.TextureBuffer buffer) {
        throw new UnsupportedOperationException("no GL to read the texture back");
    }

    public void release() {
    }
}
