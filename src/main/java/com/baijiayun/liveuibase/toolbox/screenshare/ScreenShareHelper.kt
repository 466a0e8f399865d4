package com.baijiayun.liveuibase.toolbox.screenshare

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.context.LiveRoom

/**
 * Starts and stops sharing this device's screen in the room, and tells the listener each change.
 * While sharing, the user's stream in the room is the screen (the room's recorder publishes it).
 */
class ScreenShareHelper(private val liveRoom: LiveRoom, private val listener: ScreenShareListener) {

    interface ScreenShareListener {
        fun onScreenShareState(state: LPConstants.LPScreenShareState)

        /** Sharing is about to start (true) or stop (false). */
        fun doOnScreenShare(startScreenShare: Boolean)

        fun onScreenShareStop()
    }

    var isSharing = false
        private set

    fun startScreenShare() {
        if (isSharing) return
        listener.doOnScreenShare(true)
        isSharing = true
        liveRoom.recorder.publish()
        liveRoom.recorder.attachVideo()
        listener.onScreenShareState(LPConstants.LPScreenShareState.START)
    }

    fun stopScreenShare() {
        if (!isSharing) return
        listener.doOnScreenShare(false)
        isSharing = false
        liveRoom.recorder.detachVideo()
        listener.onScreenShareState(LPConstants.LPScreenShareState.STOP)
        listener.onScreenShareStop()
    }
}
