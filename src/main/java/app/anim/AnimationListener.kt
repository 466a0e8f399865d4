/*
 * Gives no-op defaults for every AnimatorListener callback so subclasses override only what they
 * need, and adds onAnimationUpdate, which AnimatorUtil feeds with the animated fraction from 0 to
 * 1.
 */
package app.anim

import android.animation.Animator

abstract class AnimationListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    open fun onAnimationUpdate(fraction: Float) {
    }

    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        super.onAnimationEnd(animation, isReverse)
    }

    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
        super.onAnimationStart(animation, isReverse)
    }
}
