/*
 * Names the video pixel formats and maps a native integer to one by declaration position, so index
 * 2 gives BGRA32 and an out-of-range index throws.
 */
package org.jaltavia.webrtc.sdk.bean;

import com.baijiayun.CalledByNative;

public enum BRTCCoreVideoPixelFormat {
    I420,
    TEXTURE_2D,
    BGRA32,
    NV12,
    RGBA32;

    @CalledByNative
    public static BRTCCoreVideoPixelFormat fromNativeIndex(int nativeIndex) {
        return BRTCCoreVideoPixelFormat.values()[nativeIndex];
    }
}
