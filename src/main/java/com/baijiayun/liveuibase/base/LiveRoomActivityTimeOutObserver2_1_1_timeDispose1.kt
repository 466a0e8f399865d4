/*
 * Rejects the speak invitation for pair.first by sending a false reply when called, and ignores
 * the Long.
 */
package com.baijiayun.liveuibase.base

internal class LiveRoomActivityTimeOutObserver2_1_1_timeDispose1(
    private val activity: LiveRoomActivity,
    private val pair: Pair<String, Boolean>
) : (Long?) -> Unit {
    override fun invoke(t: Long?) {
        //拒绝
        activity.routerViewModel.liveRoom.speakQueueVM.sendSpeakInviteReq(pair.first, false)
    }
}
