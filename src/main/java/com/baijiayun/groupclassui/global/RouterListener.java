package com.baijiayun.groupclassui.global;

import com.baijiayun.groupclassui.window.IRoomStatusListener;
import com.baijiayun.livecore.context.LiveRoom;

/** What the small-class screen gives its windows: the router, and the room's active/inactive state. */
public interface RouterListener {
    IRouter getRouter();

    LiveRoom getLiveRoom();

    void addRoomStatusListener(IRoomStatusListener listener);

    void removeRoomStatusListener(IRoomStatusListener listener);
}
