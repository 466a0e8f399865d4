/*
 * Mapping function that turns a list of forbidden users into an Observable emitting each element
 * in list order and then completing; an empty list completes at once.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPForbidUserModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.jvm.functions.Function1

internal object LiveRoomViewModelSubscribe1_35 : Function1<List<LPForbidUserModel>, ObservableSource<out LPForbidUserModel>> {
    override fun invoke(it: List<LPForbidUserModel>): ObservableSource<out LPForbidUserModel> {
        return Observable.fromIterable(it)
    }
}
