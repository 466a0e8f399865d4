/*
 * Predicate that lets a lottery command through only when the current room user's type is Student;
 * the command model itself is never inspected.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPCommandLotteryModel
import kotlin.jvm.functions.Function1

internal class LiveRoomViewModelSubscribe1_42(
    private val routerViewModel: RouterViewModel,
) : Function1<LPCommandLotteryModel, Boolean> {
    override fun invoke(it: LPCommandLotteryModel): Boolean {
        return routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student
    }
}
