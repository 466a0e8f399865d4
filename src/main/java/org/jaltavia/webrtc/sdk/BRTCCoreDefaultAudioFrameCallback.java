/*
 * Fans audio frame callbacks out to every registered listener in registration order, passing each
 * frame and user ID unchanged.
 */
package org.jaltavia.webrtc.sdk;

import java.util.ArrayList;
import java.util.List;

import org.jaltavia.webrtc.sdk.bean.BRTCCoreAudioFrame;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreAudioFrameCallback;

class BRTCCoreDefaultAudioFrameCallback implements BRTCCoreAudioFrameCallback {

    /**
     * Duplicates are kept, so a listener registered twice gets each frame twice. Adding or
     * removing a listener from inside a callback on the same thread makes the ArrayList iterator
     * throw ConcurrentModificationException.
     */
    private final List<BRTCCoreAudioFrameCallback> listeners = new ArrayList<>();

    @Override
    public void onCapturedRawAudioFrame(BRTCCoreAudioFrame frame) {
        // With no listeners registered, the frame is simply discarded.
        for (BRTCCoreAudioFrameCallback listener : listeners) {
            listener.onCapturedRawAudioFrame(frame);
        }
    }

    @Override
    public void onCustomAudioRenderingFrame(BRTCCoreAudioFrame frame) {
        for (BRTCCoreAudioFrameCallback listener : listeners) {
            listener.onCustomAudioRenderingFrame(frame);
        }
    }

    @Override
    public void onLocalProcessedAudioFrame(BRTCCoreAudioFrame frame) {
        for (BRTCCoreAudioFrameCallback listener : listeners) {
            listener.onLocalProcessedAudioFrame(frame);
        }
    }

    @Override
    public void onMixedPlayAudioFrame(BRTCCoreAudioFrame frame) {
        for (BRTCCoreAudioFrameCallback listener : listeners) {
            listener.onMixedPlayAudioFrame(frame);
        }
    }

    @Override
    public void onPlayAudioFrame(BRTCCoreAudioFrame frame, String userId) {
        for (BRTCCoreAudioFrameCallback listener : listeners) {
            listener.onPlayAudioFrame(frame, userId);
        }
    }

    public BRTCCoreDefaultAudioFrameCallback() {
    }

    public void registerListener(BRTCCoreAudioFrameCallback listener) {
        listeners.add(listener);
    }

    /**
     * Removes only the first matching entry by equals per call; a listener that was never added is
     * ignored.
     */
    public void unRegisterListener(BRTCCoreAudioFrameCallback listener) {
        listeners.remove(listener);
    }
}
