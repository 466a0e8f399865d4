/*
 * Holds a user id with its volume and vad values. Native code builds it, and the getters read it
 * back; each field is final and set only in the constructor.
 */
package org.jaltavia.webrtc.sdk.bean;

import com.baijiayun.CalledByNative;

public class BRTCCoreVolumeInfo {
    private final String userId;
    private final int volume;
    private final int vad;

    @CalledByNative
    public BRTCCoreVolumeInfo(String userId, int volume, int vad) {
        this.userId = userId;
        this.volume = volume;
        this.vad = vad;
    }

    public String getUserId() {
        return userId;
    }

    public int getVad() {
        return vad;
    }

    public int getVolume() {
        return volume;
    }
}
