package org.jaltavia.webrtc.sdk.bean;

/** The audio quality the microphone is captured and sent in. */
public enum BRTCCoreAudioQuality {
    SPEECH(0),
    DEFAULT(1),
    MUSIC(2);

    private final int nativeIndex;

    BRTCCoreAudioQuality(int index) {
        nativeIndex = index;
    }

    public int getNativeIndex() {
        return nativeIndex;
    }
}
