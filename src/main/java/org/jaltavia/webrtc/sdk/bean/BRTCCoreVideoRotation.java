/*
 * Names the four frame rotations in quarter turns and gives native code each one's stored index, 0
 * through 3.
 */
package org.jaltavia.webrtc.sdk.bean;

import com.baijiayun.CalledByNative;

public enum BRTCCoreVideoRotation {
    ROTATION_0(0), ROTATION_90(1), ROTATION_180(2), ROTATION_270(3);

    private int rotationIndex;

    BRTCCoreVideoRotation(int index) {
        rotationIndex = index;
    }

    @CalledByNative
    public int getRotationIndex() {
        return rotationIndex;
    }
}
