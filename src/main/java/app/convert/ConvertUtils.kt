package app.convert

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import java.util.Locale

/**
 * View and text helpers of the room screens (com.weldemex.live and chat.ui): dp to px with the
 * system display metrics, play times as "mm:ss" (or "h:mm:ss" from an hour up), taking a view out
 * of its parent before it moves, the sender label and the clipboard.
 */
object ConvertUtils {

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp2pxFloat(dp: Float): Float = dpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPxF(dp: Float): Float = dpToPx(dp)

    /** Seconds as "mm:ss", or "h:mm:ss" from one hour up; a negative time shows as 00:00. */
    @JvmStatic
    fun formatTime(seconds: Int): String {
        val s = if (seconds < 0) 0 else seconds
        val hours = s / 3600
        val minutes = s % 3600 / 60
        val secs = s % 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
        else String.format(Locale.US, "%02d:%02d", minutes, secs)
    }

    /** Removes the view from its parent, if it has one, and hands it back. */
    @JvmStatic
    fun detachFromParent(view: View): View {
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }

    @JvmStatic
    fun removeFromParent(view: View) {
        detachFromParent(view)
    }

    /** The name a chat row shows for its sender (empty when the sender has none). */
    @JvmStatic
    fun formatName(name: String?): String = name ?: ""

    @JvmStatic
    fun copyToClipboard(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("chat", text ?: ""))
    }
}
