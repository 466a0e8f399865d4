package com.gensee.view;

import com.gensee.videoparam.IVideoCoreInterface;
import com.gensee.videoparam.OnVideoHardEncodeDataCallback;

/**
 * Stand-in for the live-class provider's hardware video encoder (a device). There is no codec
 * here: while started, each frame is handed to the callback as it came, and the first frame after
 * start or forceKeyFrame is flagged as a key frame.
 */
public class VideoHardEncoded {

    private final int width;
    private final int height;
    private IVideoCoreInterface videoCore;
    private OnVideoHardEncodeDataCallback callback;
    private int bitRate;
    private int fps;
    private boolean started;
    private boolean keyFrameDue;

    public VideoHardEncoded(int width, int height, IVideoCoreInterface videoCore) {
        this.width = width;
        this.height = height;
        this.videoCore = videoCore;
    }

    public void setVideoCore(IVideoCoreInterface videoCore) {
        this.videoCore = videoCore;
    }

    public void setHardEncodeDataCallback(OnVideoHardEncodeDataCallback callback) {
        this.callback = callback;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void start() {
        started = true;
        keyFrameDue = true;
    }

    public void forceKeyFrame() {
        keyFrameDue = true;
    }

    public void sendEncodeFrame(byte[] data, int width, int height, int rotation) {
        OnVideoHardEncodeDataCallback cb = callback;
        if (!started || cb == null || data == null) {
            return;
        }
        boolean key = keyFrameDue;
        keyFrameDue = false;
        cb.onVideoEncodeData(data, width, height, key);
    }

    public void release() {
        started = false;
        callback = null;
        videoCore = null;
    }
}
