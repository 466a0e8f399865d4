package com.ralronex.ktfamilybc.moments.adapter

import android.net.Uri

/**
 * 链接目标：持有目标 Uri 以及一个是否已解析的标志。
 */
class SelectedImage(
    val uri: Uri?,
    /**
     * The flag given at construction; it is never derived from uri.
     */
    val isResolved: Boolean
)
