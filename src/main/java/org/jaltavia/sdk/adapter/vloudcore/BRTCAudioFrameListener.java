/*
 * Adapts the core engine's audio-frame callbacks to the SDK's public audio-frame listener.
 * Captured, custom-rendering and locally processed frames are each copied into a new
 * BRTCDef.BRTCAudioFrame and forwarded. The two playback callbacks are accepted and dropped.
 * Nothing is forwarded until setListener supplies a listener.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreAudioFrame;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreAudioFrameCallback;

public class BRTCAudioFrameListener implements BRTCCoreAudioFrameCallback {

    private BRTCListener.BRTCAudioFrameListener listener;

    /**
     * Copies exactly getLength() bytes into a fresh array, so the listener gets its own buffer
     * apart from the core frame's. getAudioData() must hold at least that many bytes, or arraycopy
     * throws IndexOutOfBoundsException. For example, a length of 1920 gives a 1920-byte data
     * array.
     */
    private BRTCDef.BRTCAudioFrame convertCoreAudioFrameToBRTCAudioFrame(BRTCCoreAudioFrame coreAudioFrame){
        BRTCDef.BRTCAudioFrame brtcAudioFrame = new BRTCDef.BRTCAudioFrame();
        brtcAudioFrame.data = new byte[coreAudioFrame.getLength()];
        System.arraycopy(coreAudioFrame.getAudioData(),0,brtcAudioFrame.data,0, coreAudioFrame.getLength());
        brtcAudioFrame.sampleRate = coreAudioFrame.getSampleRate();
        brtcAudioFrame.channel = coreAudioFrame.getChannel();
        brtcAudioFrame.timestamp = coreAudioFrame.getTimestamp();
        return brtcAudioFrame;
    }

    public BRTCListener.BRTCAudioFrameListener getListener() {
        return  listener;
    }

    @Override
    public void onCapturedRawAudioFrame(BRTCCoreAudioFrame BRTCCoreAudioFrame) {
        // With no listener set, the frame is not converted at all, so no copy is made.
        if (listener != null) {
            listener.onCapturedRawAudioFrame(convertCoreAudioFrameToBRTCAudioFrame(BRTCCoreAudioFrame));
        }
    }

    @Override
    public void onCustomAudioRenderingFrame(BRTCCoreAudioFrame BRTCCoreAudioFrame) {
        if (listener != null) {
            listener.onCustomAudioRenderingFrame(convertCoreAudioFrameToBRTCAudioFrame(BRTCCoreAudioFrame));
        }
    }

    @Override
    public void onLocalProcessedAudioFrame(BRTCCoreAudioFrame BRTCCoreAudioFrame) {
        if (listener != null) {
            listener.onLocalProcessedAudioFrame(convertCoreAudioFrameToBRTCAudioFrame(BRTCCoreAudioFrame));
        }
    }

    /**
     * Mixed and per-stream playback frames are never passed on to the listener.
     */
    @Override
    public void onMixedPlayAudioFrame(BRTCCoreAudioFrame BRTCCoreAudioFrame) { }

    @Override
    public void onPlayAudioFrame(BRTCCoreAudioFrame BRTCCoreAudioFrame, String str) { }

    public void setListener(BRTCListener.BRTCAudioFrameListener listener) {
        this.listener = listener;
    }
}
