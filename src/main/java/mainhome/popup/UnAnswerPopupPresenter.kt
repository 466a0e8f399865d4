/*
 * A ChainStep that, for a logged-in user whose stored type is not 0, fetches un-answer tips and
 * may show a notice dialog. It stops without proceeding when the screen isn't resumed or the
 * dialog is already open. A failed fetch, any other user, or a bean with a non-zero callStatus
 * calls proceed() instead.
 */
package mainhome.popup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.chain.ChainStep
import app.chain.HomeRepository
import app.util5.UserPrefs
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment
import com.ralronex.wujiaxinli.module.dialog.UnAnswerNoticeDialog
import com.ralronex.wujiaxinli.module.mainhome.bean.UnAnswerTipsBean

class UnAnswerPopupPresenter(
    activity: AppCompatActivity,
    lifecycle: Lifecycle
) : ChainStep(activity, lifecycle) {

    override fun run() {
        if (!isResumed() or hasUnAnswerDialog()) return
        if (UserPrefs.isLoggedIn() && UserPrefs.getUserInt(activity, UserPrefs.userTypeKey) != 0) {
            HomeRepository.instance.fetchUnAnswerTips(
                success = { bean -> showPopup(bean) },
                error = { proceed() }
            )
            return
        }
        proceed()
    }

    fun hasUnAnswerDialog(): Boolean =
        activity.supportFragmentManager.findFragmentByTag(UnAnswerNoticeDialog::class.java.simpleName) != null

    fun showPopup(bean: UnAnswerTipsBean) {
        if (!isResumed()) return
        // Only a callStatus of 0 shows the dialog; a value of 1, for example, passes straight to
        // the next step.
        if (bean.callStatus != 0) {
            proceed()
            return
        }
        val tag = UnAnswerNoticeDialog::class.java.simpleName
        val dialog = UnAnswerNoticeDialog.newInstance(bean)
        dialog.show(activity.supportFragmentManager, tag)
        // Either button reports on the order. Confirm opens the chat route with userId and imId,
        // then submits 0; cancel submits 1.
        dialog.setConfirmListener(object : BaseDialogFragment.ConfirmListener {
            override fun confirm() {
                ARouter.getInstance()
                    .build("/wujia/chatv2")
                    .withString("id", bean.userId)
                    .withString("im_id", bean.imId)
                    .navigation(activity)
                HomeRepository.instance.submitFeedback(bean.orderId, 0)
            }

            override fun cancel() {
                HomeRepository.instance.submitFeedback(bean.orderId, 1)
            }
        })
    }
}
