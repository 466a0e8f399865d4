/*
 * One step of a ChainStep sequence that may show a teacher recommendation dialog. run() fetches
 * teacher info only when the screen is resumed, no such dialog is open, the logged-in user's
 * stored type is 0 and a code was set through the companion. Failing the first two checks stops
 * without proceeding; any other path calls proceed().
 */
package mainhome.popup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.chain.ChainStep
import app.chain.HomeRepository
import app.util5.AppRouter
import app.util5.UserPrefs
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment
import com.ralronex.wujiaxinli.module.dialog.TeacherRecommend2Dialog
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean

class TeacherRecommendPopupPresenter(
    activity: AppCompatActivity,
    lifecycle: Lifecycle
) : ChainStep(activity, lifecycle) {

    companion object {
        /**
         * Held in the companion, so all instances share it; 0 means nothing is pending.
         */
        private var pendingPopupCode: Int = 0

        fun setPendingPopupCode(code: Int) {
            pendingPopupCode = code
        }
    }

    private var popupShown = false

    override fun run() {
        if (!isResumed() or hasTeacherDialog()) return
        if (UserPrefs.isLoggedIn() && UserPrefs.getUserInt(activity, UserPrefs.userTypeKey) == 0) {
            // If this instance already showed a dialog, or no code is pending, it skips straight
            // to the next step.
            if (popupShown || pendingPopupCode == 0) {
                proceed()
                return
            }
            val popupCode = pendingPopupCode
            HomeRepository.instance.fetchTeacherInfo(
                popupCode,
                success = { bean -> showPopup(bean) },
                error = { proceed() }
            )
            return
        }
        proceed()
    }

    fun hasTeacherDialog(): Boolean =
        activity.supportFragmentManager.findFragmentByTag(TeacherRecommend2Dialog::class.java.simpleName) != null

    fun showPopup(bean: TeacherInfoBean) {
        // If the activity left the resumed state while the fetch ran, nothing is shown and
        // proceed() is not called either.
        if (!isResumed()) return
        popupShown = true
        // Clearing the shared code makes later runs of any instance skip to proceed().
        pendingPopupCode = 0
        val dialog = TeacherRecommend2Dialog.newInstance(bean)
        val tag = TeacherRecommend2Dialog::class.java.simpleName
        dialog.show(activity.supportFragmentManager, tag)
        // Confirm opens the order-submit route with the teacher id as text; cancel opens a chat
        // with that teacher.
        dialog.setConfirmListener(object : BaseDialogFragment.ConfirmListener {
            override fun confirm() {
                ARouter.getInstance()
                    .build("/wujia/ordersubmit")
                    .withString("id", bean.id.toString())
                    .withBoolean("is_new_chat_page", true)
                    .navigation(activity)
            }

            override fun cancel() {
                AppRouter.openChatWithTeacher(activity, bean)
            }
        })
    }
}
