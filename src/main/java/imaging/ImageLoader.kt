package imaging

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/** Shows a drawable tinted with a colour, as the whiteboard's colour swatches do. */
object ImageLoader {
    @JvmStatic
    fun load(@DrawableRes resId: Int, color: Int, imageView: ImageView) {
        val drawable = ContextCompat.getDrawable(imageView.context, resId) ?: return
        val tinted = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTint(tinted, color)
        imageView.setImageDrawable(tinted)
    }
}
