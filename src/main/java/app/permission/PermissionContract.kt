/*
 * Requests a single runtime permission through the activity result API. If the permission is
 * already granted, it returns true at once without launching anything. Otherwise it shows a
 * snackbar with hints over the activity's decor view and dismisses that snackbar when the result
 * is parsed.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class PermissionContract(val hints: String) : ActivityResultContract<String, Boolean>() {

    /**
     * Set only for an Activity context whose permission is not yet granted.
     */
    var rationaleSnackbar: Snackbar? = null

    override fun createIntent(context: Context, input: String): Intent {
        // Wraps the single permission in an array so the multiple-permissions request action can
        // carry it.
        return Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
            .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, arrayOf(input))
    }

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? {
        if (ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) {
            return SynchronousResult(true)
        }

        if (context is Activity) {
            val decorView = context.window.decorView
            rationaleSnackbar =
                SnackbarHelper.show(context, decorView, hints)
        }

        // Returning null makes the launcher start the intent from createIntent.
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        rationaleSnackbar?.dismiss()
        // A cancelled request or a missing intent gives false.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return false
        }
        val grantResults: IntArray? =
            intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        // A missing or empty grant array gives false.
        val granted = grantResults?.any {
            it == PackageManager.PERMISSION_GRANTED
        } ?: false
        return granted
    }
}
