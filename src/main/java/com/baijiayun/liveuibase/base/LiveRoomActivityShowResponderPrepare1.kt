/*
 * Per-tick handler for the responder countdown that shows the remaining count and swaps the
 * prepare view for the button when the count ends.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.bjyutils.query.QueryPlus
import com.baijiayun.liveuibase.R

internal class LiveRoomActivityShowResponderPrepare1(
    private val prepareTime: Int,
    private val activity: LiveRoomActivity
) : (Long) -> Unit {
    override fun invoke(t: Long) {
        if (t == prepareTime.toLong()) {
            activity.responderButtonContainer?.removeView(activity.responderPrepareView)
            activity.showResponderButton()
        }
        // With prepareTime 3, ticks 0 to 3 show 3, 2, 1 and 0, and the text is still set on the
        // last tick after the view is removed.
        QueryPlus.with(activity.responderPrepareView)
                .id(R.id.responder_student_counting_down)
                .text((prepareTime - t).toString())
    }
}
