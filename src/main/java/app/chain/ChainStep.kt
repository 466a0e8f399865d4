package app.chain

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

/**
 * 链路节点基类。
 * 统一携带 activity 以及生命周期校验：仅当生命周期为 RESUMED 时才允许继续执行下一步。
 */
abstract class ChainStep(
    val activity: AppCompatActivity,
    val lifecycle: Lifecycle
) {

    /**
     * Null marks the last step, so proceed() on it does nothing.
     */
    private var next: ChainStep? = null

    /**
     * 执行当前步骤。
     * 子类实现具体业务流程。
     */
    abstract fun run()

    /**
     * 当前生命周期是否处于 RESUMED。
     * @return true 为可继续执行下一步。
     */
    fun isResumed(): Boolean {
        return lifecycle.currentState == Lifecycle.State.RESUMED
    }

    /**
     * 继续下一步执行（生命周期保护）。
     * 若未 RESUMED，则停止后续节点。
     */
    fun proceed() {
        // When not RESUMED, the next step is skipped rather than queued, so the chain halts until
        // a step is run again.
        if (isResumed()) {
            next?.run()
        }
    }

    /**
     * 设置下一步节点。
     * @param next 下一节点。
     */
    fun setNext(next: ChainStep?) {
        this.next = next
    }
}
