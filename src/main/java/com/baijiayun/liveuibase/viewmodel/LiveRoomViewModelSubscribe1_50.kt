/*
 * Consumer that assigns each incoming roll-call result model to the router view model's
 * actionRollCallResult value.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPRoomRollCallResultModel
import kotlin.jvm.functions.Function1

internal class LiveRoomViewModelSubscribe1_50(
    private val routerViewModel: RouterViewModel,
) : Function1<LPRoomRollCallResultModel, Unit> {
    override fun invoke(model: LPRoomRollCallResultModel) {
        routerViewModel.actionRollCallResult.value = model
    }
}
