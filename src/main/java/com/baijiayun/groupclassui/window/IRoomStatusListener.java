package com.baijiayun.groupclassui.window;

/** A window told when the room becomes active (entered) or inactive; true when it handled it. */
public interface IRoomStatusListener {
    boolean onRoomStatusChange(boolean roomActive);
}
