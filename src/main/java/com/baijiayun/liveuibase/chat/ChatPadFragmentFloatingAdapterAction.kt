/*
 * When invoked, sets the router view model's action2Discussion value to true.
 */
package com.baijiayun.liveuibase.chat

import kotlin.jvm.functions.Function0

internal class ChatPadFragmentFloatingAdapterAction(private val fragment: ChatPadFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.routerViewModel.action2Discussion.value = true
    }
}
