/*
 * Measures a view's natural size and formats a count of seconds as zero-padded
 * hours:minutes:seconds text.
 */
package com.baijiayun.groupclassui.util

import android.view.View

fun atMostViewSize(view: View): IntArray {
    view.measure(
        View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
    )
    return intArrayOf(view.measuredWidth, view.measuredHeight)
}

fun convertTime(itemSeconds: Long): String {
    // Hours are not wrapped at 24, so 90061 seconds yields 25:01:01.
    val hour: String = String.format("%02d", itemSeconds / 3600)
    val minute: String = String.format("%02d", itemSeconds / 60 % 60)
    val second: String = String.format("%02d", itemSeconds % 60)
    return "$hour:$minute:$second"
}
