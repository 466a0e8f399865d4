/*
 * Predicate that lets a lottery result through only when the current room user's type is Student;
 * the result model itself is never inspected.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPLotteryResultModel
import kotlin.jvm.functions.Function1

internal class LiveRoomViewModelSubscribe1_40(
    private val routerViewModel: RouterViewModel,
) : Function1<LPLotteryResultModel, Boolean> {
    override fun invoke(it: LPLotteryResultModel): Boolean {
        return routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student
    }
}
