package org.jaltavia.webrtc.sdk.bean;

/** Settings the core takes as field trials. */
public final class FieldTrialConfig {
    /** What the encoder gives up first when the network is poor. */
    public enum VideoLowQualityType {
        MAINTAIN_FRAMERATE,
        MAINTAIN_RESOLUTION,
        BALANCED
    }

    private FieldTrialConfig() {
    }
}
