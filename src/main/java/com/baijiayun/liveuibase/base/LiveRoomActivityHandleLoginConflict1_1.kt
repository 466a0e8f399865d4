/*
 * Exit callback for a login conflict, in which both cancel and exit finish the live room activity.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.listeners.LPRoomListener

class LiveRoomActivityHandleLoginConflict1_1(private val activity: LiveRoomActivity) : LPRoomListener.LPRoomExitCallback {
    override fun cancel() {
        activity.finish()
    }

    override fun exit() {
        activity.finish()
    }
}
