/*
 * Pairs a nullable Uri with a resolved flag that is fixed at construction.
 */
package app.link

import android.net.Uri

/**
 * 链接目标：持有目标 Uri 以及一个是否已解析的标志。
 */
class LinkTarget(
    val uri: Uri?,
    private val resolved: Boolean
) {

    fun isResolved(): Boolean = resolved
}
