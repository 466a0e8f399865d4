/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

/** An EGL context holder. No GL here: the context is an empty token. */
public interface EglBase {
    int[] CONFIG_PLAIN = new int[0];

    interface Context {
        long getNativeEglContext();
    }

    Context getEglBaseContext();

    void release();
}
