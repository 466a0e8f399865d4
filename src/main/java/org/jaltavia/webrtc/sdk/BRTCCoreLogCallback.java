package org.jaltavia.webrtc.sdk;

/** Receives the core's log lines. */
public interface BRTCCoreLogCallback {
    void onLog(String tag, Integer level, String msg);
}
