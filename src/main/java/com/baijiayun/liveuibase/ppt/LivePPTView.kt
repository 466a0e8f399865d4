package com.baijiayun.liveuibase.ppt

import android.content.Context
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.ppt.PPTView
import com.baijiayun.liveuibase.speaklist.SwitchableStatus

/**
 * The room's courseware board as the kit's screens drive it: how it is shown (covered or full
 * screen), its status and animated courseware on or off.
 */
class LivePPTView(context: Context) : PPTView(context) {
    var pptShowWay: LPConstants.LPPPTShowWay = LPConstants.LPPPTShowWay.SHOW_COVERED
    /** Whether the documents' speaker notes are shown. */
    var isRemarksEnable = false
    private var maxScreen = true
    private var closingByExtCamera = false

    /** Where the board is shown: the room's large area (max screen) unless it was moved. */
    fun getPptStatus(): SwitchableStatus = if (maxScreen) SwitchableStatus.MaxScreen else SwitchableStatus.MainVideo

    fun isClosingByExtCamera(): Boolean = closingByExtCamera

    fun setClosingByExtCamera(closing: Boolean) {
        closingByExtCamera = closing
    }

    /** Moves the board to the main area for everyone (teachers). */
    fun switchToMaxScreen() {
        maxScreen = true
    }

    /** Moves the board to the main area on this device only. */
    fun switch2MaxScreenLocal() {
        maxScreen = true
    }
}
