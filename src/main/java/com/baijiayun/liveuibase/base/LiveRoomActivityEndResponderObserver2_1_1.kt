/*
 * Removes the responder rob button from its container, skipping a null container; the string is
 * ignored.
 */
package com.baijiayun.liveuibase.base

internal class LiveRoomActivityEndResponderObserver2_1_1(private val activity: LiveRoomActivity) : (String?) -> Unit {
    override fun invoke(t: String?) {
        activity.responderButtonContainer?.removeView(activity.responderRobButton)
    }
}
