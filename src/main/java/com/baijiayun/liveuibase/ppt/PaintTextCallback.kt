/*
 * Receives the text entered for the PPT text brush. For non-null text, it posts a text-shape
 * drawing mode to the router with needInvalidate off. It then marks the word brush checked in the
 * toolbar and hands the text to the PPT view.
 */
package com.baijiayun.liveuibase.ppt

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.base.BaseUIConstant
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.toolbar.ShapeChangeData

internal class PaintTextCallback constructor(
    private val model: RouterViewModel,
    private val fragment: BasePPTFragment
) : (String?) -> Unit {
    override fun invoke(obj: String?) {
        // Null input does nothing: no mode change, toolbar update or text assignment.
        obj?.let {
            model.actionNavigateToPPTDrawing.value = ShapeChangeData(
                BaseUIConstant.SelectSrc.Text,
                LPConstants.PPTEditMode.ShapeMode,
                LPConstants.ShapeType.Text
            ).apply {
                needInvalidate = false
            }
            fragment.updateToolbarItemCheck(fragment.wordBrushCheckImageView, true)
            fragment.pptView.editText = it
        }
    }
}
