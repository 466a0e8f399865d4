package com.baijiayun.liveuibase.utils

/** A stable colour (HSV) per user number, for the circle behind an avatar. */
object ColorUtil {
    @JvmStatic
    fun getColor(userNumber: String?): FloatArray {
        val hue = ((userNumber?.hashCode() ?: 0) and 0x7fffffff) % 360
        return floatArrayOf(hue.toFloat(), 0.45f, 0.85f)
    }
}
