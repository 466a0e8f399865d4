/*
 * Lets a RelativeLayout grow taller than the height it is offered when its children need more, by
 * stacking the children's measured heights and measuring itself with that sum whenever the offered
 * size is too small.
 */
package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 根据子View测量高度而调整的组件
 */
class AdaptiveHeightView : RelativeLayout {


    constructor(context: Context) : super(context)


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val selfMeasureSize = MeasureSpec.getSize(heightMeasureSpec)

        var totalHeight = 0
        (0 until childCount).forEach {
            val child = getChildAt(it)
            // Each child is measured against this view's own incoming specs, so their heights are
            // summed as if stacked, even though a RelativeLayout may overlap them.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            totalHeight += child.measuredHeight
        }
        // Example: with an offered height of 300px and children of 120px and 250px, the sum is
        // 370, so the view is measured at exactly 370px; if 400px were offered, the original spec
        // would be kept.
        if (selfMeasureSize < totalHeight) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
