package mainhome.popup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.chain.ChainStep
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment
import com.ralronex.wujiaxinli.module.dialog.PushOpenDialogV2
import push.AliasManager

/**
 * Chain step that asks, once per run of the app, to turn notifications on when they are off;
 * confirming opens the system's notification settings. Either button goes on to the next step.
 */
class PermissionStep(
    activity: AppCompatActivity,
    lifecycle: Lifecycle
) : ChainStep(activity, lifecycle) {

    companion object {
        private var asked = false
    }

    override fun run() {
        if (!isResumed() || hasPushDialog()) return
        if (asked || AliasManager.areNotificationsEnabled2(activity)) {
            proceed()
            return
        }
        asked = true
        val dialog = PushOpenDialogV2.newInstance()
        dialog.setConfirmListener(object : BaseDialogFragment.ConfirmListener {
            override fun confirm() {
                dialog.dismissAllowingStateLoss()
                AliasManager.openNotificationSettings(activity)
            }

            override fun cancel() {
                dialog.dismissAllowingStateLoss()
                proceed()
            }
        })
        dialog.show(activity.supportFragmentManager, PushOpenDialogV2::class.java.simpleName)
    }

    fun hasPushDialog(): Boolean =
        activity.supportFragmentManager.findFragmentByTag(PushOpenDialogV2::class.java.simpleName) != null
}
