package com.gensee.encoder;

import android.opengl.EGLContext;

/**
 * Stand-in for the live-class provider's frame reader that turns the rendered texture into
 * frames to send (a GPU device). With no GPU here there are no pixels to read back, so no frame
 * reaches the callback.
 */
public class FramePreEncoder {

    public interface SendDataReadyCallback {
        void onSendDataReady(byte[] data, int width, int height);
    }

    private SendDataReadyCallback callback;

    public FramePreEncoder(int[] texture, EGLContext sharedContext, int width, int height) {
    }

    public void setSendDataReadyCallback(SendDataReadyCallback callback) {
        this.callback = callback;
    }

    public void onFrameAvailable(int width, int height) {
    }

    public void release() {
        callback = null;
    }
}
