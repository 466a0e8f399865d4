/*
 * Stand-in for the TUICalling kit (see TUICalling): one call at a time for the logged-in IM user.
 * A call asks the listener for the room's RTC token and for the other party's profile, and rings
 * the other party; an invitation rings here unless the listener says the user is busy on its
 * other call path. Accepting moves the call's status to ACCEPT; when either side hangs up the
 * listener hears the call's end with its length in seconds (0 when it was never accepted). No
 * media flows and the kit shows no call view. What the other party does arrives through the
 * "other party" methods at the bottom (the vendor's server relays it): tests play that part.
 */
package com.tencent.liteav.trtccalling;

import android.content.Context;
import android.os.SystemClock;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtccalling.model.impl.UserModel;
import com.tencent.liteav.trtccalling.model.impl.base.CallingInfoManager;
import com.tencent.liteav.trtccalling.ui.base.Status;

public class TUICallingImpl implements TUICalling {

    /** Call types as an invitation carries them. */
    public static final int TYPE_AUDIO_CALL = 1;
    public static final int TYPE_VIDEO_CALL = 2;

    private static TUICallingImpl instance;

    private TUICallingListener listener;
    private boolean floatWindow;
    private boolean background;
    private String oppoChannelId;

    private String[] callUsers;
    private Type callType;
    private Role callRole;
    private String roomId;
    private long acceptedAt;
    private UserModel tripUser;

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
        if (!loggedIn() || Status.mCallStatus != Status.CALL_STATUS.NONE) {
            listener.onCallEvent(Event.CALL_FAILED, type, Role.CALL, "cannot call now");
            return;
        }
        begin(userIds, type, Role.CALL, String.valueOf(roomId));
        listener.getRtcToken(V2TIMManager.getInstance().getLoginUser(), this.roomId);
        listener.onCallStart(userIds, type, Role.CALL, null);
    }

    /** The user accepts an invitation. */
    public void accept() {
        if (Status.mCallStatus == Status.CALL_STATUS.WAITING && callRole == Role.CALLED) {
            listener.getRtcToken(V2TIMManager.getInstance().getLoginUser(), roomId);
            accepted();
        }
    }

    /** The user hangs up, or refuses an invitation. */
    public void hangup() {
        end();
    }

    /** The other party's profile, as the listener gave it; null until it did. */
    public UserModel getTripUser() {
        return tripUser;
    }

    private boolean loggedIn() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    private void begin(String[] userIds, Type type, Role role, String room) {
        Status.mCallStatus = Status.CALL_STATUS.WAITING;
        callUsers = userIds;
        callType = type;
        callRole = role;
        roomId = room;
        tripUser = null;
        listener.onGetTripUserInfo(userIds[0], new CallingInfoManager.UserCallback() {
            @Override
            public void onSuccess(UserModel model) {
                if (callUsers == userIds) {
                    tripUser = model;
                }
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    private void accepted() {
        Status.mCallStatus = Status.CALL_STATUS.ACCEPT;
        acceptedAt = SystemClock.elapsedRealtime();
        listener.onCallEvent(Event.CALL_SUCCEED, callType, callRole, null);
    }

    private void end() {
        if (Status.mCallStatus == Status.CALL_STATUS.NONE) {
            return;
        }
        long totalTime = Status.mCallStatus == Status.CALL_STATUS.ACCEPT
                ? (SystemClock.elapsedRealtime() - acceptedAt) / 1000 : 0;
        Status.mCallStatus = Status.CALL_STATUS.NONE;
        String[] users = callUsers;
        callUsers = null;
        listener.onCallEnd(users, callType, callRole, totalTime);
    }

    // ---- the other party (the vendor's server relays what they do) ----

    /**
     * Another user invites the logged-in user. Returns false when it can't ring here: nobody is
     * logged in, a call is going on, or the listener says the user is busy on its other path.
     */
    public boolean peerInvites(String sponsor, Type type, int roomId) {
        if (listener == null || !loggedIn() || Status.mCallStatus != Status.CALL_STATUS.NONE
                || listener.isOtherBusy()) {
            return false;
        }
        begin(new String[]{sponsor}, type, Role.CALLED, String.valueOf(roomId));
        listener.onInvited(sponsor, type == Type.AUDIO ? TYPE_AUDIO_CALL : TYPE_VIDEO_CALL);
        return true;
    }

    /** The called party accepts the user's call. */
    public void peerAccepts() {
        if (Status.mCallStatus == Status.CALL_STATUS.WAITING && callRole == Role.CALL) {
            accepted();
        }
    }

    /** The other party hangs up, or refuses a call not yet accepted. */
    public void peerHangsUp() {
        end();
    }
}
