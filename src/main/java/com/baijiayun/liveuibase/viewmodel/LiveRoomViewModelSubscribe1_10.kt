/*
 * Predicate on a media model that passes only when both conditions below hold at the moment of the
 * call.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.imodels.IMediaModel
import kotlin.jvm.functions.Function1

internal class LiveRoomViewModelSubscribe1_10(
    private val routerViewModel: RouterViewModel,
) : Function1<IMediaModel, Boolean> {
    override fun invoke(it: IMediaModel): Boolean {
        // Mix mode is read live on each call, so results follow its current state; a user id of
        // "-1" is always rejected.
        return !routerViewModel.liveRoom.speakQueueVM.isMixModeOn &&
            it.user.userId != "-1"
    }
}
