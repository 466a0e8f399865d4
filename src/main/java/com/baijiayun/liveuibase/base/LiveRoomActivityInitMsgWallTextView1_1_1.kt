/*
 * Hides the message wall text view, ignoring the Long; a null view is skipped.
 */
package com.baijiayun.liveuibase.base

import android.view.View

internal class LiveRoomActivityInitMsgWallTextView1_1_1(private val activity: LiveRoomActivity) : (Long?) -> Unit {
    override fun invoke(t: Long?) {
        activity.msgWallTextView?.visibility = View.GONE
    }
}
