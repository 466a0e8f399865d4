package org.jaltavia.webrtc.sdk.bean;

/** What the bytes of a watermark are. */
public enum BRTCCoreWaterMarkSrcType {
    FILE(0),
    BITMAP_ARGB(1),
    BITMAP_RGBA(2);

    private final int typeIndex;

    BRTCCoreWaterMarkSrcType(int index) {
        typeIndex = index;
    }

    public int getTypeIndex() {
        return typeIndex;
    }
}
