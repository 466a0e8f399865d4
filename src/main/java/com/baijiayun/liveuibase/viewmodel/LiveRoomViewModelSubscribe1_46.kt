/*
 * Predicate that passes a component-destroy model only when the current room user's type is
 * Teacher or Assistant; every other user type yields false.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPComponentDestroyModel
import kotlin.jvm.functions.Function1

internal class LiveRoomViewModelSubscribe1_46(
    private val routerViewModel: RouterViewModel,
) : Function1<LPComponentDestroyModel, Boolean> {
    override fun invoke(it: LPComponentDestroyModel): Boolean {
        return routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Teacher ||
            routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Assistant
    }
}
