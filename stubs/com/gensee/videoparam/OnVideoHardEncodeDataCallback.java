package com.gensee.videoparam;

/**
 * Stand-in for the live-class provider's hardware-encoder output callback: one encoded frame.
 */
public interface OnVideoHardEncodeDataCallback {

    void onVideoEncodeData(byte[] data, int width, int height, boolean keyFrame);
}
