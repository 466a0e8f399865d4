/*
 * Works as one ChainStep. run() either calls proceed() at once or fetches pop-up data
 * asynchronously and shows the dialog from showPopup(). The companion flag shown is shared by
 * every instance, so once a pop-up attempt has gone through, later runs in the same process just
 * proceed.
 */
package mainhome.popup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.chain.ChainStep
import app.chain.HomeRepository
import app.util5.AppRouter
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment
import com.ralronex.wujiaxinli.module.dialog.HomePopDialog
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean

/**
 * Last step of the start-up chain: the server's home pop-ups (once per run of the app). The first
 * pop-up is shown; tapping its image follows its link, closing it goes on.
 */
class RatingStep(
    activity: AppCompatActivity,
    lifecycle: Lifecycle
) : ChainStep(activity, lifecycle) {

    companion object {
        private var shown = false
    }

    override fun run() {
        // Does nothing when the screen is not resumed, or when a pop-up dialog is already attached
        // under its tag. The chain then waits for a later run().
        if (!isResumed() || hasPopDialog()) return
        if (shown) {
            proceed()
            return
        }
        // On error shown stays false, so the chain goes on now and a later run() fetches again.
        HomeRepository.instance.fetchPopInfos(
            success = { list -> showPopup(list) },
            error = { proceed() }
        )
    }

    fun hasPopDialog(): Boolean =
        activity.supportFragmentManager.findFragmentByTag(HomePopDialog::class.java.simpleName) != null

    fun showPopup(list: List<PopInfoBean>) {
        // A result that arrives after the screen left the resumed state is dropped with shown
        // still false, so the next run() fetches again.
        if (!isResumed()) return
        // Set before the list is checked, so an empty list also counts as the one attempt.
        shown = true
        val popInfo = list.firstOrNull()
        if (popInfo == null) {
            proceed()
            return
        }
        val dialog = HomePopDialog.newInstance(popInfo)
        dialog.setConfirmListener(object : BaseDialogFragment.ConfirmListener {
            // Confirming follows the link without proceed(). The chain continues from here only on
            // a later run(), which proceeds because shown is set.
            override fun confirm() {
                dialog.dismissAllowingStateLoss()
                AppRouter.jumpFromPopup(activity, popInfo)
            }

            override fun cancel() {
                dialog.dismissAllowingStateLoss()
                proceed()
            }
        })
        dialog.show(activity.supportFragmentManager, HomePopDialog::class.java.simpleName)
    }
}
