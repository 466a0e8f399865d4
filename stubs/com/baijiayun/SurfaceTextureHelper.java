/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

import android.os.Handler;
import android.os.HandlerThread;

/** Owns the thread (and, with GL, the texture) frames are captured on; here only the thread. */
public class SurfaceTextureHelper {
    private final HandlerThread thread;
    private final Handler handler;

    private SurfaceTextureHelper(String threadName) {
        thread = new HandlerThread(threadName);
        thread.setDaemon(true);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName);
    }

    public Handler getHandler() {
        return handler;
    }

    public void dispose() {
        thread.quitSafely();
    }
}
