package model

import java.io.File

/**
 * A picked image on its way into a circle post: the local file, and once uploaded its URL and its
 * size in pixels.
 */
class ImageInfo(
    val file: File?,
    var url: String?,
    var width: Int,
    var height: Int
) {
    /** The local file's path, the file the compressor reads. */
    val path: String?
        get() = file?.absolutePath
}
