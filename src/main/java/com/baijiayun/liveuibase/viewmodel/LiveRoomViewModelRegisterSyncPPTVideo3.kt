/*
 * Predicate over a room layout mode that returns true only for GALLERY and false for every other
 * mode.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import kotlin.jvm.functions.Function1

internal object LiveRoomViewModelRegisterSyncPPTVideo3 : Function1<LPConstants.RoomLayoutMode, Boolean> {
    override fun invoke(it: LPConstants.RoomLayoutMode): Boolean {
        return it == LPConstants.RoomLayoutMode.GALLERY
    }
}
