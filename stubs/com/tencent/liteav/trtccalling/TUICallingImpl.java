/*
 * Stand-in for the TUICalling kit (see TUICalling): places one call at a time for the logged-in IM
 * user, asks the listener for the room's RTC token and reports the call's start. Only the members
 * the app calls.
 */
package com.tencent.liteav.trtccalling;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtccalling.ui.base.Status;

public class TUICallingImpl implements TUICalling {

    private static TUICallingImpl instance;

    private TUICallingListener listener;
    private boolean floatWindow;
    private boolean background;
    private String oppoChannelId;

    public static synchronized TUICallingImpl sharedInstance(Context context) {
        if (instance == null) {
            instance = new TUICallingImpl();
        }
        return instance;
    }

    public void setCallingListener(TUICallingListener listener) {
        this.listener = listener;
    }

    public void enableFloatWindow(boolean enable) {
        floatWindow = enable;
    }

    public void setOfflinePushOppoChannelId(String channelId) {
        oppoChannelId = channelId;
    }

    public void doBackground() {
        background = true;
    }

    public void doForeground() {
        background = false;
    }

    public void call(String[] userIds, Type type, int roomId) {
        if (listener == null) {
            return;
        }
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED
                || Status.mCallStatus != Status.CALL_STATUS.NONE) {
            listener.onCallEvent(Event.CALL_FAILED, type, Role.CALL, "cannot call now");
            return;
        }
        Status.mCallStatus = Status.CALL_STATUS.WAITING;
        listener.getRtcToken(V2TIMManager.getInstance().getLoginUser(), String.valueOf(roomId));
        listener.onCallStart(userIds, type, Role.CALL, null);
    }

}
