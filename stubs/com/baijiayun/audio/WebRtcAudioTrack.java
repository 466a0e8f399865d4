/* Stand-in for the audio devices of the live-class provider's WebRTC fork (native; not served): called members only, no native code. */
package com.baijiayun.audio;

/** The engine's speaker output. */
public class WebRtcAudioTrack {
    private static int usageAttribute = android.media.AudioAttributes.USAGE_VOICE_COMMUNICATION;

    /** The audio usage the next output is opened with. */
    public static void setAudioTrackUsageAttribute(int usage) {
        usageAttribute = usage;
    }

    public static int getAudioTrackUsageAttribute() {
        return usageAttribute;
    }
}
