/*
 * Runs linear float ValueAnimators and relays their progress and lifecycle events to an optional
 * AnimationListener. animate starts a general animation of any duration and returns the running
 * animator. animateTo picks one changed property of a view, runs a fixed 100 ms animation for it,
 * and clears the view's animation when it ends or is cancelled. Both paths pass the listener only
 * the animated fraction, never the animated value, so the listener maps progress onto its own
 * range.
 */
package app.anim

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class AnimatorUtil {
    companion object {
        /**
         * The animator is started before it is returned, so callers get one already running that
         * they can observe or cancel; duration is in milliseconds.
         */
        fun animate(from: Float, to: Float, duration: Long, listener: AnimationListener?): ValueAnimator {
            val animator = ValueAnimator.ofFloat(from, to)
            animator.duration = duration
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener { animation ->
                listener?.onAnimationUpdate(animation.animatedFraction)
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    listener?.onAnimationCancel(animation)
                }

                // The listener's isReverse overloads call the AnimatorListener defaults, which
                // forward to the one-argument hooks, so a subclass that overrides only
                // onAnimationEnd(animation) still hears the end.
                override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                    listener?.onAnimationEnd(animation, isReverse)
                }

                override fun onAnimationRepeat(animation: Animator) {
                    listener?.onAnimationRepeat(animation)
                }

                override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                    listener?.onAnimationStart(animation, isReverse)
                }

                override fun onAnimationEnd(animation: Animator) {
                    listener?.onAnimationEnd(animation)
                }

                override fun onAnimationStart(animation: Animator) {
                    listener?.onAnimationStart(animation)
                }
            })
            animator.start()
            return animator
        }
    }

    val tag = "AnimatorUtil"
    fun animateTo(view: View, x: Float, tx: Float?, y: Float, ty: Float?, rotation: Float, tr: Float?, alpha: Float, ta: Float?, listener: AnimationListener?) {
        var animateFrom: Float
        var animateTo: Float
        // Only the first pair that differs is animated, checked in the order x, y, rotation,
        // alpha. For example, x=0, tx=0, y=10, ty=50 animates 10 to 50 and ignores rotation and
        // alpha. A null target counts as unchanged.
        when{
            tx != null && x != tx->{
                animateFrom = x
                animateTo = tx
            }
            ty != null && y != ty->{
                animateFrom = y
                animateTo = ty
            }
            tr != null && rotation != tr->{
                animateFrom = rotation
                animateTo = tr
            }
            ta != null && alpha != ta->{
                animateFrom = alpha
                animateTo = ta
            }
            else->{
                // Nothing changed, so the listener is told at once that the animation ended, with
                // a fresh animator that was never started.
                listener?.onAnimationEnd(ValueAnimator())
                return
            }
        }

        val animator = ValueAnimator.ofFloat(animateFrom, animateTo)
        animator.duration = 100
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            listener?.onAnimationUpdate(animation.animatedFraction)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
                listener?.onAnimationCancel(animation)
                view.clearAnimation()
            }

            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                listener?.onAnimationEnd(animation, isReverse)
                view.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animator) {
                listener?.onAnimationRepeat(animation)
            }

            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                listener?.onAnimationStart(animation, isReverse)
            }

            override fun onAnimationStart(animation: Animator) {
                listener?.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                listener?.onAnimationEnd(animation)
                view.clearAnimation()
            }
        })
        animator.start()
        //1、animateFrom 到 animateTo
        //2、清动画
    }
}
