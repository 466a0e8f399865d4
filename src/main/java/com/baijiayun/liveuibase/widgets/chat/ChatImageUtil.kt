package com.baijiayun.liveuibase.widgets.chat

/** Sizes of chat pictures. */
object ChatImageUtil {
    /**
     * Scales size (width, height) in place to fit within maxWidth x maxHeight, keeping its ratio; a
     * size with no width or height becomes the limits.
     */
    @JvmStatic
    fun calculateImageSize(size: IntArray, maxWidth: Int, maxHeight: Int) {
        if (size[0] <= 0 || size[1] <= 0) {
            size[0] = maxWidth
            size[1] = maxHeight
            return
        }
        val scale = minOf(maxWidth.toFloat() / size[0], maxHeight.toFloat() / size[1], 1f)
        size[0] = (size[0] * scale).toInt()
        size[1] = (size[1] * scale).toInt()
    }
}
