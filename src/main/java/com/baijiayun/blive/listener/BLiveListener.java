package com.baijiayun.blive.listener;

import com.baijiayun.blive.bean.MixSteamAddressBean;
import com.baijiayun.blive.context.BLiveDef;

import org.jaltavia.sdk.BRTCListener;

/**
 * The live room's events: the RTC engine's (an anchor's room) and the live room's own: entering
 * and leaving, role switches, and the mixed streams an audience plays.
 */
public interface BLiveListener extends BRTCListener {

    /** The room was entered: elapsed is the join time in ms; a failed join gives its (negative) error code. */
    void onEnterBLiveRoom(long elapsed);

    /** The room was left, for this BLiveDef.BLiveExitReason type. */
    void onExitBLiveRoom(int reason);

    /** The role switch is done. */
    void onSwitchRole(BLiveDef.BLiveRoleType roleType);

    void onMixStreamAdded(String taskId, MixSteamAddressBean stream);

    void onMixStreamUpdate(String taskId, MixSteamAddressBean stream);

    void onMixStreamRemoved(String taskId);

    void onStartTranscode(String taskId);

    void onStopTranscode(String taskId);
}
