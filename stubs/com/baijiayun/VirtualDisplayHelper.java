/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

import android.media.projection.MediaProjection;

/** Holds the screen-capture projection the screen capturer draws from. */
public final class VirtualDisplayHelper {
    private static final VirtualDisplayHelper INSTANCE = new VirtualDisplayHelper();
    private MediaProjection mediaProjection;

    private VirtualDisplayHelper() {
    }

    public static VirtualDisplayHelper getInstance() {
        return INSTANCE;
    }

    public void setMediaProjection(MediaProjection mediaProjection) {
        this.mediaProjection = mediaProjection;
    }

    public MediaProjection getMediaProjection() {
        return mediaProjection;
    }
}
