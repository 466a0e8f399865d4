/*
 * Predicate that passes a JSON model only when the room's isTeacherOrAssistant and
 * isGroupTeacherOrAssistant flags are both false and the model's data is non-null.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.models.LPJsonModel
import kotlin.jvm.functions.Function1

internal class LiveRoomViewModelSubscribe1_17(
    private val routerViewModel: RouterViewModel,
) : Function1<LPJsonModel, Boolean> {
    override fun invoke(it: LPJsonModel): Boolean {
        return !routerViewModel.liveRoom.isTeacherOrAssistant &&
            !routerViewModel.liveRoom.isGroupTeacherOrAssistant &&
            it.data != null
    }
}
