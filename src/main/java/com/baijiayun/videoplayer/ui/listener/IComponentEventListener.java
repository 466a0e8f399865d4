package com.baijiayun.videoplayer.ui.listener;

import android.os.Bundle;

/** Receives the player view's component events (UIEventKey codes) on the main thread. */
public interface IComponentEventListener {
    void onReceiverEvent(int eventCode, Bundle extra);
}
