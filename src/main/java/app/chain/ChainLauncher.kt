/*
 * Builds the home popup chain as linked ChainStep nodes and stores the first node in current,
 * without running any of them. Callers start it with runCurrent. Each node moves on through
 * proceed, which runs the next node only while the lifecycle is RESUMED. A final anonymous node
 * invokes onFinished.
 */
package app.chain

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import mainhome.popup.ConsentStep
import mainhome.popup.PermissionStep
import mainhome.popup.RatingStep
import mainhome.popup.TeacherRecommendPopupPresenter
import mainhome.popup.UnAnswerPopupPresenter
import mainhome.popup.UpdateStep

/**
 * 弹窗链路启动器。
 * 提供启动“完整流程”与“简洁流程”的统一入口，并暴露当前节点引用用于恢复。
 */
object ChainLauncher {

    /**
     * 当前链路起始节点（用于恢复执行）。
     */
    var current: ChainStep? = null

    /**
     * 启动完整链路。
     * @param activity 当前页。
     * @param lifecycle 生命周期对象（用于 isResumed 校验）。
     * @param onFinished 链路结束回调。
     */
    fun startFullChain(activity: AppCompatActivity, lifecycle: Lifecycle, onFinished: (() -> Unit)?) {
        val consent = ConsentStep(activity, lifecycle)
        // Storing the first node here replaces any chain built earlier, so runCurrent can only
        // start the chain from the most recent start call.
        current = consent

        val permission = PermissionStep(activity, lifecycle)
        consent.setNext(permission)

        val update = UpdateStep(activity, lifecycle)
        permission.setNext(update)

        val unAnswer = UnAnswerPopupPresenter(activity, lifecycle)
        update.setNext(unAnswer)

        val teacher = TeacherRecommendPopupPresenter(activity, lifecycle)
        unAnswer.setNext(teacher)

        val rating = RatingStep(activity, lifecycle)
        teacher.setNext(rating)

        // This is the terminal node. Because next is private to ChainStep, it can only be reached
        // through the rating step's proceed, so onFinished is skipped if the page is not resumed
        // at that moment. A null onFinished ends the chain silently.
        rating.setNext(object : ChainStep(activity, lifecycle) {
            override fun run() {
                onFinished?.invoke()
            }
        })
    }

    /**
     * 启动简洁链路：从权限开始（跳过协议与未答提示）。
     * @param activity 当前页。
     * @param lifecycle 生命周期对象。
     * @param onFinished 链路结束回调。
     */
    fun startShortChain(activity: AppCompatActivity, lifecycle: Lifecycle, onFinished: (() -> Unit)?) {
        // The first node is the permission step, and the update step links straight to the teacher
        // step.
        val permission = PermissionStep(activity, lifecycle)
        current = permission

        val update = UpdateStep(activity, lifecycle)
        permission.setNext(update)

        val teacher = TeacherRecommendPopupPresenter(activity, lifecycle)
        update.setNext(teacher)

        val rating = RatingStep(activity, lifecycle)
        teacher.setNext(rating)

        rating.setNext(object : ChainStep(activity, lifecycle) {
            override fun run() {
                onFinished?.invoke()
            }
        })
    }

    /**
     * 尝试从当前节点开始执行。
     */
    fun runCurrent() {
        // This does nothing while current is null; otherwise it runs whichever node current holds.
        current?.run()
    }
}
