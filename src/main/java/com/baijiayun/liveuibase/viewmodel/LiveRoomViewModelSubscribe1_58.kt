/*
 * Predicate that lets a virtual-goods response through only when the current room user's type is
 * Student; the response model itself is never inspected.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.roomresponse.LPResVirtualGoodsModel
import kotlin.jvm.functions.Function1

internal class LiveRoomViewModelSubscribe1_58(
    private val routerViewModel: RouterViewModel,
) : Function1<LPResVirtualGoodsModel, Boolean> {
    override fun invoke(it: LPResVirtualGoodsModel): Boolean {
        return routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student
    }
}
