package org.jaltavia.sdk.adapter;

/** Constants the adapter shares between its parts. */
public final class InternalConstant {
    /** The local video comes from the front camera. */
    public static final int FRONT_CAMERA_FLAG = 1;
    /** Apply the mirror mode even when it did not change. */
    public static final int FORCE_UPDATE_FLAG = 1 << 1;

    public enum BRTC_VIDEO_MIRROR_MODE {
        NONE,
        HORIZONTAL,
        VERTICAL,
        HORIZONTAL_VERTICAL,
        FRONT_HORIZONTAL_REAR_NONE
    }

    private InternalConstant() {
    }
}
