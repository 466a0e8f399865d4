/*
 * Consumer that assigns each incoming lottery command model to the router view model's
 * actionCommandLotteryStart value.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPCommandLotteryModel
import kotlin.jvm.functions.Function1

internal class LiveRoomViewModelSubscribe1_43(
    private val routerViewModel: RouterViewModel,
) : Function1<LPCommandLotteryModel, Unit> {
    override fun invoke(model: LPCommandLotteryModel) {
        routerViewModel.actionCommandLotteryStart.value = model
    }
}
