/*
 * Predicate that never inspects the key-value model and passes only while the room's
 * isTeacherOrAssistant flag is false.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPKVModel
import kotlin.jvm.functions.Function1

internal class LiveRoomViewModelSubscribe1_38(
    private val routerViewModel: RouterViewModel,
) : Function1<LPKVModel, Boolean> {
    override fun invoke(it: LPKVModel): Boolean {
        return !routerViewModel.liveRoom.isTeacherOrAssistant
    }
}
