package org.jaltavia.webrtc.sdk.video;

import com.baijiayun.VideoFrame;

/** One step of the local camera's frame processing (see DefaultVideoProcessor). */
public interface VloudVideoProcessor {
    void start();

    void stop();

    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    /** The processed frame (the input itself when nothing is done). */
    VideoFrame processorVideoFrame(VideoFrame inputFrame);
}
