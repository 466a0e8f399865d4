/*
 * Mapping function that pulls the user list out of a room forbid-list response and returns it
 * unchanged, which may be null.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPForbidUserModel
import com.baijiayun.livecore.models.roomresponse.LPResRoomForbidListModel
import kotlin.jvm.functions.Function1

internal object LiveRoomViewModelSubscribe1_34 : Function1<LPResRoomForbidListModel, List<LPForbidUserModel>?> {
    override fun invoke(it: LPResRoomForbidListModel): List<LPForbidUserModel>? {
        return it.userList
    }
}
