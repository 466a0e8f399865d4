package org.jaltavia.webrtc.sdk.bean;

/** The core's statistics of a call (as JSON text from the core). */
public class BRTCCoreStatistics {
    public String json;

    public BRTCCoreStatistics(String json) {
        this.json = json;
    }
}
