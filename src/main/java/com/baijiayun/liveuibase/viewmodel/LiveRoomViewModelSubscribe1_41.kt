/*
 * Consumer that assigns each incoming lottery result to the router view model's action2Lottery
 * value.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPLotteryResultModel
import kotlin.jvm.functions.Function1

internal class LiveRoomViewModelSubscribe1_41(
    private val routerViewModel: RouterViewModel,
) : Function1<LPLotteryResultModel, Unit> {
    override fun invoke(model: LPLotteryResultModel) {
        routerViewModel.action2Lottery.value = model
    }
}
