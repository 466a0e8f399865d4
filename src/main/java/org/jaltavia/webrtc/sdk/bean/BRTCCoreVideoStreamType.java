/*
 * Names the big, small and sub video streams and converts them to and from the native integer
 * index stored with each one.
 */
package org.jaltavia.webrtc.sdk.bean;

import com.baijiayun.CalledByNative;

public enum BRTCCoreVideoStreamType {
    BIG(0),
    SMALL(1),
    SUB(2);

    private final int nativeIndex;

    BRTCCoreVideoStreamType(int index) {
        nativeIndex = index;
    }

    @CalledByNative
    public static BRTCCoreVideoStreamType fromNativeIndex(int nativeIndex) {
        for (BRTCCoreVideoStreamType type :BRTCCoreVideoStreamType.values()){
            if (type.getNativeIndex() == nativeIndex) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown BRTCCoreVideoStreamType: " + nativeIndex);
    }

    public static BRTCCoreVideoStreamType getTypeByIndex(int index){
        return BRTCCoreVideoStreamType.fromNativeIndex(index);
    }

    public int getNativeIndex(){
        return nativeIndex;
    }
}
