/*
 * Part of the live-class provider's RTC engine stand-in (see README): its shared definitions.
 */
package com.baijiayun.bjyrtcengine;

public final class Defines {
    private Defines() {
    }

    public static final class BJYRtcCommon {
        private BJYRtcCommon() {
        }

        /** How a camera picture is mirrored. */
        public enum VideoMirrorMode {
            AUTO_MIRROR, HORIZONTAL_MIRROR, VERTICAL_MIRROR, HORIZONTAL_VERTICAL_MIRROR
        }
    }
}
