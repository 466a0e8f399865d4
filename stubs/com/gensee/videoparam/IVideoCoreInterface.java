package com.gensee.videoparam;

import android.content.Context;

/**
 * Stand-in for the live-class provider's video core as the camera side sees it: it takes the
 * requested capture size, remembers the chosen camera, and receives captured frames.
 */
public interface IVideoCoreInterface {

    void setVideoSize(Context context, int width, int height);

    void saveCameraId(int cameraId);

    /** -1 when no camera was saved. */
    int getCameraId();

    void sendVideoData(byte[] data, VideoParam param);
}
