/*
 * Consumer that assigns each incoming answer model to the router view model's answerStart value.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPAnswerModel
import kotlin.jvm.functions.Function1

internal class LiveRoomViewModelSubscribe1_48(
    private val routerViewModel: RouterViewModel,
) : Function1<LPAnswerModel, Unit> {
    override fun invoke(model: LPAnswerModel) {
        routerViewModel.answerStart.value = model
    }
}
