package drawing

/** One colour the whiteboard pen can take, as an ARGB int. */
open class ColorInfo(val color: Int)
