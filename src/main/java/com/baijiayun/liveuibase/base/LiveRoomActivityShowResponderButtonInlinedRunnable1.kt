/*
 * Adds the responder rob button to its container at a small random offset within the given left
 * and top bounds.
 */
package com.baijiayun.liveuibase.base

import android.widget.FrameLayout
import java.util.Random

class LiveRoomActivityShowResponderButtonInlinedRunnable1(
    private val layoutParams: FrameLayout.LayoutParams,
    private val leftBound: Int,
    private val random: Random,
    private val topBound: Int,
    private val activity: LiveRoomActivity
) : Runnable {
    override fun run() {
        //设置一点点的位置随机效果
        layoutParams.leftMargin = if (leftBound <= 0) 0 else random.nextInt(leftBound)
        // nextInt throws for a bound of zero or less, so such bounds give a margin of 0, while a
        // bound of 50 gives a margin from 0 to 49, for left and top alike.
        layoutParams.topMargin = if (topBound <= 0) 0 else random.nextInt(topBound)
        activity.responderButtonContainer?.addView(activity.responderRobButton, layoutParams)
    }
}
