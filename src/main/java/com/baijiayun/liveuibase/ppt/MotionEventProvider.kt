/*
 * Singleton function object that returns a new LPMotionEvent on each call.
 */
package com.baijiayun.liveuibase.ppt

import com.baijiayun.livecore.models.LPMotionEvent

object MotionEventProvider : () -> LPMotionEvent {
    override fun invoke(): LPMotionEvent {
        return LPMotionEvent()
    }
}
