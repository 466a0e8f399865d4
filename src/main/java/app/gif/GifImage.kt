/*
 * Holds a GIF as raw bytes or a source string; the string constructor passes null bytes, then sets
 * the source.
 */
package app.gif

class GifImage {
    var animated = false
    var gifSource: String = ""
    var gifBytes: ByteArray? = null

    constructor(animated: Boolean, gifBytes: ByteArray?) {
        this.animated = animated
        this.gifBytes = gifBytes
    }

    constructor(animated: Boolean, gifSrc: String) : this(animated, null) {
        this.gifSource = gifSrc
    }
}
