/*
 * Error callback that accepts any Throwable and does nothing with it.
 */
package com.baijiayun.liveuibase.base

internal object LiveRoomActivityAfterNavigateToMain2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
