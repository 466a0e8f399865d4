/*
 * Factory that creates a new RouterViewModel on each call.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.viewmodel.RouterViewModel

internal object LiveRoomActivityOnCreate1 : () -> RouterViewModel {
    override fun invoke(): RouterViewModel = RouterViewModel()
}
