package app.permission

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows why a permission is asked for while the system's permission request is on screen; the
 * contracts dismiss it once the permission is granted.
 */
object SnackbarHelper {

    @JvmStatic
    fun show(context: Context, view: View, hints: String): Snackbar {
        val snackbar = Snackbar.make(view, hints, Snackbar.LENGTH_INDEFINITE)
        snackbar.show()
        return snackbar
    }
}
