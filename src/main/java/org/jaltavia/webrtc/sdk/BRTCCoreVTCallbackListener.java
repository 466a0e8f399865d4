package org.jaltavia.webrtc.sdk;

/** Receives the answer of the room-info (VT) service. */
public interface BRTCCoreVTCallbackListener {
    void onResult(int code, String result);
}
