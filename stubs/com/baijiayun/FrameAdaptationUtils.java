/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

public final class FrameAdaptationUtils {
    private FrameAdaptationUtils() {
    }

    /** The frame as the parameters ask (no scaling here: the frame itself), or null when it is to be dropped. */
    public static VideoFrame applyFrameAdaptationParameters(VideoFrame frame, VideoProcessor.FrameAdaptationParameters parameters) {
        if (frame == null || parameters == null || parameters.drop) {
            return null;
        }
        frame.retain();
        return new VideoFrame(frame.getBuffer(), frame.getRotation(), parameters.timestampNs);
    }
}
