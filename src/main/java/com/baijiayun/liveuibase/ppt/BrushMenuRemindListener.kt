/*
 * Passes the clear-all reminder dialog's choices to the PPT fragment: the not-remind flag and
 * erasing all shapes.
 */
package com.baijiayun.liveuibase.ppt

internal class BrushMenuRemindListener(
    private val fragment: BasePPTFragment
) : RemindDialog.RemindClickListener {
    override fun check(checked: Boolean) {
        fragment.isNotRemind = checked
    }

    override fun eraseAll() {
        fragment.pptView.eraseAllShapes()
    }
}
