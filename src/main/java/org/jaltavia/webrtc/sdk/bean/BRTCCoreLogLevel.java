/*
 * Log levels from most verbose to off, each carrying the number getNativeIndex returns: 0 for
 * VERBOSE up to 4 for NONE.
 */
package org.jaltavia.webrtc.sdk.bean;

/** Levels of the core's log. */
public enum BRTCCoreLogLevel {
    VERBOSE(0),
    INFO(1),
    WARNING(2),
    ERROR(3),
    NONE(4);

    private final int nativeIndex;

    BRTCCoreLogLevel(int index) {
        nativeIndex = index;
    }

    public int getNativeIndex() {
        return nativeIndex;
    }
}
