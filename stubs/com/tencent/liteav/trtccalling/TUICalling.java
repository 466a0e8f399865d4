/*
 * Stand-in for the TUICalling kit's API (its source module is not served; calls run on the native
 * TRTC engine and the vendor's servers): call types and roles, and the listener the app gives the
 * kit. Only the members the app calls.
 */
package com.tencent.liteav.trtccalling;

import android.view.View;

import com.tencent.liteav.trtccalling.model.impl.base.CallingInfoManager;

public interface TUICalling {

    enum Type { AUDIO, VIDEO }

    enum Role { CALL, CALLED }

    enum Event { CALL_START, CALL_SUCCEED, CALL_END, CALL_FAILED }

    interface TUICallingListener {
        boolean shouldShowOnCallView();

        void onCallStart(String[] userIds, Type type, Role role, View localView);

        void onCallEnd(String[] userIds, Type type, Role role, long totalTime);

        void onCallEvent(Event event, Type type, Role role, String message);

        void onGetTripUserInfo(String userId, CallingInfoManager.UserCallback callback);

        /** The room's RTC token is wanted (listeners that don't fetch one leave it to the kit). */
        default void getRtcToken(String userId, String roomId) {
        }

        void onInvited(String sponsor, int callType);

        /** Asked before an invitation rings: whether the user is in a call on another path. */
        default boolean isOtherBusy() {
            return false;
        }
    }
}
