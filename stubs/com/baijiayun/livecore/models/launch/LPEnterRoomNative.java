/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models.launch;

import com.baijiayun.livebase.models.LPDataModel;

/** What entering a room returns: the room's settings, such as its video watermark. */
public class LPEnterRoomNative extends LPDataModel {
    public LPWaterMark waterMark;

    public static class LPWaterMark extends LPDataModel {
        public String url;
        public int pos;
    }
}
