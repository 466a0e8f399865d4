/*
 * Pairs a video quality preference with a stream type and hands both to native code as integer
 * indices.
 */
package org.jaltavia.webrtc.sdk.bean;

import com.baijiayun.CalledByNative;

public class BRTCCoreNetworkQosParam {
    private BRTCCoreVideoQosPreference preference = BRTCCoreVideoQosPreference.SMOOTH;
    private BRTCCoreVideoStreamType streamType = BRTCCoreVideoStreamType.BIG;

    public BRTCCoreNetworkQosParam(BRTCCoreVideoQosPreference preference,
                                   BRTCCoreVideoStreamType streamType) {
        this.preference = preference;
        this.streamType = streamType;
    }

    @CalledByNative
    public int getQosPreferencefIndex() {
        return preference.getPrefIndex();
    }

    @CalledByNative
    public int getStreamTypeIndex() {
        return streamType.getNativeIndex();
    }

    public enum BRTCCoreVideoQosPreference {
        SMOOTH(1), CLEAR(2);

        private int prefIndex = 1;

        BRTCCoreVideoQosPreference(int index) {
            prefIndex = index;
        }

        public int getPrefIndex() {
            return prefIndex;
        }
    }
}
