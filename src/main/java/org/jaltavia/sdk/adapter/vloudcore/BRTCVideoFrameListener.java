/*
 * Bridges the core capturer's frame hook to the SDK's video-frame listener: capturer start and
 * stop become GL-context created and destroyed notifications. Each frame is converted to a
 * BRTCVideoFrame, processed by the listener and converted back. Without a listener, or if either
 * conversion yields null, the original frame passes through.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import com.baijiayun.VideoFrame;

import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoFrame;
import org.jaltavia.sdk.utils.VideoFrameConverter;
import org.jaltavia.webrtc.sdk.video.IVideoFrameListener;

public class BRTCVideoFrameListener implements IVideoFrameListener {

    private BRTCListener.BRTCVideoFrameListener brtcVideoFrameListener;

    @Override
    public void onCapturerStarted(boolean capturerStarted) {
        // The capturerStarted flag is not consulted; any start notification triggers
        // onGLContextCreated.
        if (brtcVideoFrameListener != null) {
            brtcVideoFrameListener.onGLContextCreated();
        }
    }

    @Override
    public void onCapturerStopped() {
        if (brtcVideoFrameListener != null) {
            brtcVideoFrameListener.onGLContextDestroy();
        }
    }

    @Override
    public VideoFrame onProcessVideoFrame(VideoFrame videoFrame) {
        if (brtcVideoFrameListener != null) {
            BRTCVideoFrame brtcVideoFrame = VideoFrameConverter.convertToBRTCVideoFrame(videoFrame);
            if (brtcVideoFrame == null) {
                return videoFrame;
            }
            // The listener writes into a copy of the input, so any field it leaves alone keeps the
            // input's value. For example, input texture id 5 with output id set to 9 gives
            // textureType 1, while an unchanged id 5 keeps the copied type.
            BRTCVideoFrame outFrame = new BRTCVideoFrame(brtcVideoFrame);
            brtcVideoFrameListener.onProcessVideoFrame(brtcVideoFrame, outFrame);
            // texture input whose texture id the listener changed: mark the output texture type
            if (brtcVideoFrame.bufferType == 3 && brtcVideoFrame.texture.textureId != outFrame.texture.textureId) {
                outFrame.texture.textureType = 1;
            }
            VideoFrame newVideoFrame = VideoFrameConverter.convertBRTCToVideoFrame(outFrame);
            // If the back-conversion fails, the unprocessed input frame is returned and the
            // listener's output is discarded.
            return newVideoFrame != null ? newVideoFrame: videoFrame;

        } else {
            return videoFrame;
        }
    }

    public void setListener(BRTCListener.BRTCVideoFrameListener listener) {
        this.brtcVideoFrameListener = listener;
    }
}
