/*
 * Java side of a native custom-audio object: VloudCustomAudio.create wraps the native pointer in
 * this class, and setAudioFrameCallback hands a Java callback to native code. Native code stores
 * and reads its own callback handle through the @CalledByNative accessors. The AudioFrameCallback
 * methods are invoked from native code with captured, rendered or processed audio frames.
 */
package org.jaltavia.webrtc.sdk;

import com.baijiayun.CalledByNative;

public class VloudCustomAudioImp extends VloudCustomAudio {

    private static final String TAG = "VloudCustomAudioImp";
    /**
     * Never changes after construction; native code reads it through getNativeVloudCustomAudio.
     */
    private long nativeCustomAudio;
    private long nativeAudioFrameCallback;

    public interface AudioFrameCallback {
        @CalledByNative("AudioFrameCallback")
        public void onCapturedRawAudioFrame(byte[] audioBuffer, int bufferType, int samples, int channels, long samplesHz);

        @CalledByNative("AudioFrameCallback")
        public void onCustomAudioRenderingFrame(byte[] audioBuffer, int bufferType, int samples, int channels, long samplesHz);

        @CalledByNative("AudioFrameCallback")
        public void onLocalProcessedAudioFrame(byte[] audioBuffer, int bufferType, int samples, int channels, long samplesHz);
    }

    public VloudCustomAudioImp(long nativeVTRTCCustomAudio) {
        this.nativeCustomAudio = nativeVTRTCCustomAudio;
    }

    @Override
    @CalledByNative
    public long getNativeVloudCustomAudio() {
        return nativeCustomAudio;
    }

    @CalledByNative
    public long getNativeAudioFrameCallback() {
        return nativeAudioFrameCallback;
    }

    @CalledByNative
    public void setNativeAudioFrameCallback(long nativeAudioFrameCallback) {
        this.nativeAudioFrameCallback = nativeAudioFrameCallback;
    }

    @Override
    public int setAudioFrameCallback(AudioFrameCallback callback) {
        // Returns the native call's status code unchanged.
        return nativeSetAudioFrameCallback(callback);
    }

    private native int nativeSetAudioFrameCallback(AudioFrameCallback callback);
}
