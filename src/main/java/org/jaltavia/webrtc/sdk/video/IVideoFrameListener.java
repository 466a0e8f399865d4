package org.jaltavia.webrtc.sdk.video;

import com.baijiayun.VideoFrame;

/** The app's own processing of the local camera's frames. */
public interface IVideoFrameListener {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    VideoFrame onProcessVideoFrame(VideoFrame videoFrame);
}
