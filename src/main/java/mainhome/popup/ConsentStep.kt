package mainhome.popup

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.chain.ChainStep
import app.session.PendingActionGate
import app.util.PrefsManager
import com.ralronex.wujiaxinli.commonlib.utils.Const
import com.ralronex.wujiaxinli.module.dialog.ProtocolDialog
import com.ralronex.wujiaxinli.module.start.SplashActivity

/**
 * First step of the start-up chain: the privacy consent. Until the user has accepted it the
 * protocol dialog is shown and nothing after it runs; accepting stores the consent (the dialog
 * grants PendingActionGate), refusing closes the screen. Then, once, the first-run guide
 * (SplashActivity, which marks itself shown); the chain goes on when this screen is back.
 */
class ConsentStep(
    activity: AppCompatActivity,
    lifecycle: Lifecycle
) : ChainStep(activity, lifecycle) {

    override fun run() {
        if (!isResumed() || hasProtocolDialog()) return
        if (PendingActionGate.getInstance().isGranted(activity)) {
            afterConsent()
            return
        }
        val dialog = ProtocolDialog()
        dialog.setListener(object : ProtocolDialog.OnProtocolActionListener {
            override fun onCancel() {
                dialog.dismissAllowingStateLoss()
                activity.finish()
            }

            override fun onConfirm() {
                dialog.dismissAllowingStateLoss()
                afterConsent()
            }
        })
        dialog.isCancelable = false
        dialog.show(activity.supportFragmentManager, ProtocolDialog::class.java.simpleName)
    }

    fun afterConsent() {
        if (guideShown()) {
            proceed()
        } else {
            activity.startActivity(Intent(activity, SplashActivity::class.java))
        }
    }

    fun guideShown(): Boolean =
        PrefsManager.getInstance(activity).getPrefs(PrefsManager.configPrefsName)
            .getBoolean(Const.SP_SPLASH_SHOWN, false)

    fun hasProtocolDialog(): Boolean =
        activity.supportFragmentManager.findFragmentByTag(ProtocolDialog::class.java.simpleName) != null
}
