package mainhome.popup

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.chain.ChainStep
import app.chain.HomeRepository
import app.common.VersionUtils
import app.util.DensityUtil
import com.ralronex.wujiaxinli.R
import com.ralronex.wujiaxinli.module.dialog.CommonDialog2
import com.ralronex.wujiaxinli.module.our.bean.AppVersionResponse

/**
 * Chain step that asks the server for the newest version and, when it is newer than the installed
 * one, offers the update (its download page). A forced update (appForce 1) has no "later" button;
 * otherwise "later" goes on, once per run of the app.
 */
class UpdateStep(
    activity: AppCompatActivity,
    lifecycle: Lifecycle
) : ChainStep(activity, lifecycle) {

    companion object {
        private var checked = false
    }

    override fun run() {
        if (!isResumed()) return
        if (checked) {
            proceed()
            return
        }
        HomeRepository.instance.fetchAppVersion(
            success = { version -> onVersion(version) },
            error = { proceed() }
        )
    }

    fun onVersion(version: AppVersionResponse) {
        if (!isResumed()) return
        val current = DensityUtil.getVersionName(activity)
        if (VersionUtils.compareVersion(current, version.appVersion) <= 0) {
            checked = true
            proceed()
            return
        }
        val builder = CommonDialog2.Builder(activity)
            .setTitleRes(R.string.shell_update_title)
            .setMessage(version.appUpdateMsg ?: version.appReleaseContent)
            .setHighlightPositive(true)
            .setPositiveButtonRes(R.string.shell_update_now) { _, _ ->
                val url = version.appDownloadUrl
                if (!url.isNullOrEmpty()) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        if (version.appForce != 1) {
            builder.setNegativeButtonRes(R.string.shell_update_later) { dialog, _ ->
                dialog.dismiss()
                checked = true
                proceed()
            }
        }
        builder.show().setCancelable(false)
    }
}
