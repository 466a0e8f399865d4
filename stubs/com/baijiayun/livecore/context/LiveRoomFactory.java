/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.context;

import android.content.Context;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.listener.LPRoomStatusListener;
import com.baijiayun.livecore.models.launch.LPRoomInfo;

/** Makes and launches rooms for LiveSDK. */
public final class LiveRoomFactory {
    private LiveRoomFactory() {
    }

    public static LiveRoom create(Context context, long roomId, LPUserModel user, String sign) {
        LPRoomInfo info = new LPRoomInfo();
        info.roomId = roomId;
        return new LiveRoom(new LPSDKContext(context, info, user, sign));
    }

    public static void launch(LiveRoom room, LPRoomStatusListener listener) {
        room.launch(listener);
    }
}
