package com.baijiayun.groupclassui.util;

import com.baijiayun.livecore.utils.LPMediaIdUtils;
import com.baijiayun.livebase.context.LPConstants;

/**
 * Media ids as the other clients of the room write them: the room's form ("userId" for the main
 * camera, "userId_N" for the source of value N) and the iOS/web form, which always carries N.
 */
public final class FECompatUtil {
    private FECompatUtil() {
    }

    public static String getMediaId(String userId, int sourceType) {
        for (LPConstants.MediaSourceType type : LPConstants.MediaSourceType.values()) {
            if (type.getValue() == sourceType) return LPMediaIdUtils.getMediaId(userId, type);
        }
        return userId + "_" + sourceType;
    }

    public static String getIOSMediaIdFromMediaId(String mediaId) {
        if (mediaId == null) return null;
        int i = mediaId.lastIndexOf('_');
        if (i >= 0 && mediaId.substring(i + 1).matches("\\d+")) return mediaId;
        return mediaId + "_" + LPConstants.MediaSourceType.MainCamera.getValue();
    }
}
