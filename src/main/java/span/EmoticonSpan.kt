package span

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** An emoticon drawn in place of its "[key]" tag in chat text, aligned as asked (baseline or bottom). */
class EmoticonSpan(drawable: Drawable, verticalAlignment: Int) : ImageSpan(drawable, verticalAlignment)
