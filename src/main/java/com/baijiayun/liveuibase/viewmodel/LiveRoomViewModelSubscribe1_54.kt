/*
 * Consumer that assigns each incoming message model to the router view model's actionMsgWallState
 * value.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPMessageModel
import kotlin.jvm.functions.Function1

internal class LiveRoomViewModelSubscribe1_54(
    private val routerViewModel: RouterViewModel,
) : Function1<LPMessageModel, Unit> {
    override fun invoke(model: LPMessageModel) {
        routerViewModel.actionMsgWallState.value = model
    }
}
