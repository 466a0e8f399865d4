/*
 * Holds one expression entry's keys, names, URL and drawable as read-only properties.
 */
package chat.model

import android.graphics.drawable.Drawable

data class ExpressionModel(
    val key: String,
    val boxName: String,
    val name: String,
    val nameEn: String,
    val url: String,
    val drawable: Drawable,
)
