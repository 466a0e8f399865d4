package com.baijiayun.liveuibase.base;

import androidx.lifecycle.LifecycleOwner;

import com.baijiayun.livecore.context.LiveRoom;

/** What the live room screen gives its windows: the room, its lifecycle, and closing tool windows. */
public interface RouterListener extends LifecycleOwner {
    LiveRoom getLiveRoom();

    /** The roll-call window closed (true: by the user). */
    void onDismissRollCall(boolean byUser);

    /** The settings window closed. */
    void onDismissSetting();
}
