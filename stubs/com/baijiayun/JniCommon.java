/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

public final class JniCommon {
    private JniCommon() {
    }

    /** Releases a native reference; there are none here. */
    public static void nativeReleaseRef(long nativeRefCountedPointer) {
    }
}
