/*
 * Predicate that lets an active-response model through only when the current room user's type is
 * Student; the model itself is never inspected.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.roomresponse.LPResActiveModel
import kotlin.jvm.functions.Function1

internal class LiveRoomViewModelSubscribe1_56(
    private val routerViewModel: RouterViewModel,
) : Function1<LPResActiveModel, Boolean> {
    override fun invoke(it: LPResActiveModel): Boolean {
        return routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student
    }
}
