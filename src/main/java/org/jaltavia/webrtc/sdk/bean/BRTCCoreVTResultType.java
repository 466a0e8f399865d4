/*
 * Lists the result outcomes that native code reports and maps a native integer back to a constant.
 */
package org.jaltavia.webrtc.sdk.bean;

import com.baijiayun.CalledByNative;

public enum BRTCCoreVTResultType {
    SUCCUESS(0),
    REPEAT(1),
    FAILED(2);

    private final int nativeIndex;

    BRTCCoreVTResultType(int index) {
        nativeIndex = index;
    }

    @CalledByNative
    public static BRTCCoreVTResultType fromNativeIndex(int nativeIndex) {
        // Indexes values() by position, so each index must match the declaration order; any value
        // outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return BRTCCoreVTResultType.values()[nativeIndex];
    }

    public int getNativeIndex() {
        return nativeIndex;
    }
}
