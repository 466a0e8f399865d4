package app.util5

import android.content.Context

/** The status bar's height, for screens that draw a placeholder of that height under it. */
class StatusBarUtils {
    companion object {
        /** The system's status bar height in pixels; 0 where the system gives none. */
        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }
    }
}
