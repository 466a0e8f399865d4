/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.utils;

import com.baijiayun.livebase.context.LPConstants;

/**
 * Media ids of the stand-in room: a user's main camera is the user id; the other sources are
 * "userId_N", N the source's value.
 */
public class LPMediaIdUtils {
    private LPMediaIdUtils() {
    }

    public static String getMediaId(String userId, LPConstants.MediaSourceType type) {
        return type == null || type == LPConstants.MediaSourceType.MainCamera ? userId : userId + "_" + type.getValue();
    }

    public static LPConstants.MediaSourceType getMediaSourceType(String mediaId) {
        if (mediaId != null) {
            int i = mediaId.lastIndexOf('_');
            if (i >= 0) {
                try {
                    int value = Integer.parseInt(mediaId.substring(i + 1));
                    for (LPConstants.MediaSourceType t : LPConstants.MediaSourceType.values()) {
                        if (t.getValue() == value) return t;
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return LPConstants.MediaSourceType.MainCamera;
    }
}
