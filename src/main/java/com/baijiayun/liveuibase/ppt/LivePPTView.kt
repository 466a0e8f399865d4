package com.baijiayun.liveuibase.ppt

import android.content.Context
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.ppt.PPTView

/**
 * The room's courseware board as the kit's screens drive it: how it is shown (covered or full
 * screen), its status, animated courseware on or off, the text being typed and erasing.
 */
class LivePPTView(context: Context) : PPTView(context) {
    var pptShowWay: LPConstants.LPPPTShowWay = LPConstants.LPPPTShowWay.SHOW_COVERED
    var editText: String? = null
    /** Whether the documents' speaker notes are shown. */
    var isRemarksEnable = false
    private var maxScreen = false
    private var closingByExtCamera = false

    /** True while the board is shown in the main area. */
    fun getPptStatus(): Boolean = maxScreen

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

    fun eraseAllShapes() {
        editText = null
    }
}
