/*
 * Requests a set of permissions in one system dialog and returns each name mapped to whether it
 * was granted. getSynchronousResult returns at once when all are already held; otherwise, for an
 * Activity context, it shows hints in a Snackbar kept in rationaleSnackbar. parseResult dismisses
 * that Snackbar and builds the map from the returned arrays.
 */
package permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.permission.SnackbarHelper
import com.google.android.material.snackbar.Snackbar

/**
 * Asks for several permissions at once (the media picker's storage or image permissions) and
 * answers each one's grant; the hint stays on screen while the request is open.
 */
class MultiplePermissionContract(val hints: String) : ActivityResultContract<Array<String>, Map<String, Boolean>>() {

    var rationaleSnackbar: Snackbar? = null

    override fun createIntent(context: Context, input: Array<String>): Intent {
        return Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
            .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, input)
    }

    override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Map<String, Boolean>>? {
        // An empty input passes all, so it returns an empty map without launching.
        if (input.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            return SynchronousResult(input.associateWith { true })
        }
        if (context is Activity) {
            rationaleSnackbar = SnackbarHelper.show(context, context.window.decorView, hints)
        }
        // null makes the launcher start the request built by createIntent.
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        rationaleSnackbar?.dismiss()
        // A cancelled request yields an empty map rather than a map of denials.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return emptyMap()
        }
        val permissions = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS)
            ?: return emptyMap()
        val grantResults = intent.getIntArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS)
            ?: return emptyMap()
        // Names and results pair by index, and a missing result counts as denied, so three names
        // with two results give the third false.
        val result = permissions.indices.associate { permissions[it] to (grantResults.getOrNull(it) == PackageManager.PERMISSION_GRANTED) }
        if (!result.containsValue(false)) {
            rationaleSnackbar?.dismiss()
        }
        return result
    }
}
