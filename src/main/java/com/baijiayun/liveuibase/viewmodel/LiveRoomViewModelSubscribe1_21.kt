/*
 * Predicate that never inspects the JSON model and passes only while the room's
 * isTeacherOrAssistant and isGroupTeacherOrAssistant flags are both false.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.models.LPJsonModel
import kotlin.jvm.functions.Function1

internal class LiveRoomViewModelSubscribe1_21(
    private val routerViewModel: RouterViewModel,
) : Function1<LPJsonModel, Boolean> {
    override fun invoke(it: LPJsonModel): Boolean {
        return !routerViewModel.liveRoom.isTeacherOrAssistant &&
            !routerViewModel.liveRoom.isGroupTeacherOrAssistant
    }
}
