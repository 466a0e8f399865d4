package com.baijiayun.liveuibase.widgets.toolbar

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.base.BaseUIConstant

/** A drawing-tool change: where it was picked, the board's edit mode and the shape to draw. */
data class ShapeChangeData(
    val selectSrc: BaseUIConstant.SelectSrc,
    val editMode: LPConstants.PPTEditMode,
    val shapeType: LPConstants.ShapeType? = null
) {
    /** Whether the board must be redrawn for this change. */
    var needInvalidate: Boolean = true
}
