/*
 * Predicate on a user model that returns true only when the user's type is Teacher, false for
 * every other type.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel
import kotlin.jvm.functions.Function1

internal object LiveRoomViewModelSubscribe1_13 : Function1<IUserModel, Boolean> {
    override fun invoke(it: IUserModel): Boolean {
        return it.type == LPConstants.LPUserType.Teacher
    }
}
