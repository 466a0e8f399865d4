package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import contract.ResultContract

class PermissionContract(val hints: String) : ResultContract<String, Boolean>() {

    var rationaleSnackbar: Snackbar? = null

    override fun createIntent(context: Context, input: String): Intent {
        return PermissionsIntentContract.Companion.createIntent(arrayOf(input))
    }

    override fun getImmediateResult(context: Context, input: String): ResultContract.ImmediateResult<Boolean>? {
        // An already granted permission short-circuits with true, so no intent is launched and no
        // snackbar is shown.
        if (ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) {
            return ResultContract.ImmediateResult(true)
        }

        // The rationale snackbar needs a window decor view, so it is shown only for an Activity
        // context.
        if (context is Activity) {
            val decorView = context.window.decorView
            rationaleSnackbar =
                SnackbarHelper.show(context, decorView, hints)
        }

        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // A cancelled or empty result counts as denied.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return false
        }
        val grantResults: IntArray? =
            intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        // One granted entry is enough, since only a single permission is requested here.
        val granted = grantResults?.any {
            it == PackageManager.PERMISSION_GRANTED
        } ?: false
        if (granted) {
            // The rationale snackbar is dismissed only on grant, so it stays visible after a
            // denial.
            rationaleSnackbar?.u()
        }
        return granted
    }
}
