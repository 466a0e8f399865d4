package org.jaltavia.webrtc.sdk;

import com.baijiayun.NativeLibrary;

/**
 * Holds one process-wide custom audio object backed by native code. Both entry points do nothing
 * while the native library is not loaded.
 */
public abstract class VloudCustomAudio {

    static VloudCustomAudio vloudCustomAudio;
    private static final Object lock = new Object();

    /**
     * Returns null if the library is not loaded. Each call builds a new native object and replaces
     * the shared reference, releasing the previous native object first.
     */
    public static VloudCustomAudio create() {
        if (!NativeLibrary.isLoaded()) {
            return null;
        }
        synchronized (lock) {
            if (vloudCustomAudio != null) {
                nativeDestroy(vloudCustomAudio);
                vloudCustomAudio = null;
            }
            long vloudCustomAudioPtr = nativeCreate();
            vloudCustomAudio = new VloudCustomAudioImp(vloudCustomAudioPtr);
            return vloudCustomAudio;
        }
    }

    /**
     * Passes the current shared object to native code, which may be null if create() was not
     * called, and then clears it.
     */
    public static void destroy() {
        if (!NativeLibrary.isLoaded()) {
            return;
        }
        synchronized (lock) {
            nativeDestroy(vloudCustomAudio);
            vloudCustomAudio = null;
        }
    }

    abstract public int setAudioFrameCallback(VloudCustomAudioImp.AudioFrameCallback callback);

    abstract public long getNativeVloudCustomAudio();

    private static native long nativeCreate();
    private static native void nativeDestroy(VloudCustomAudio audio);
}
