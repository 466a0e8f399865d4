/*
 * Shows a gift popup inflated from a layout. startAnim() runs a timed sequence: ivLight rocks in
 * rotation while the whole view scales in, then a posted runnable scales it out 2000 ms later. The
 * scale-out end listener stops the rotation and drops the scale-in set. The animator fields carry
 * this state between the calls and the runnable. Detaching from the window tears everything down
 * and hides the view.
 */
package com.baijiayun.videoplayer.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutAwardBinding

class CustomerGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: BjyPbLayoutAwardBinding
    private var rotationAnimator: ObjectAnimator? = null
    private var scaleOutAnimatorSet: AnimatorSet? = null
    private var scaleInAnimatorSet: AnimatorSet? = null
    private var userName = ""


    init {
        LayoutInflater.from(context).inflate(R.layout.bjy_pb_layout_award, this)
        binding = BjyPbLayoutAwardBinding.bind(this)
        // FrameLayout skips its own drawing by default, and this turns drawing on.
        setWillNotDraw(false);
    }

    fun setImageResource(resId: Int) {
        binding.ivGift.setImageResource(resId)
    }

    fun setUserName(userName: String) {
        this.userName = userName
        // Requests a redraw, since the stored name is only read when the view draws.
        invalidate()
    }
    /**
     * Scales the view back to 0 over 300 ms. The view stays attached at scale 0 and is not set
     * GONE. Its end listener also runs when the set is cancelled.
     */
    private val animtorRunnable = Runnable {
        scaleOutAnimatorSet = AnimatorSet()
        val scaleBackX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0f)
        val scaleBackY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0f)
        scaleOutAnimatorSet?.apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            play(scaleBackX).with(scaleBackY)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    rotationAnimator?.cancel()
                    rotationAnimator = null
                    scaleInAnimatorSet?.cancel()
                    scaleInAnimatorSet?.removeAllListeners()
                    scaleInAnimatorSet = null
                }
            })
            start()
        }

    }

    /**
     * Cancelling first clears any earlier run. A cancelled scale-out fires its end listener, which
     * touches only the old animators because the new ones are not created until afterwards.
     */
    fun startAnim() {
        cancelAnim()
        rotationAnimator = ObjectAnimator.ofFloat(binding.ivLight, "rotation", 0f, 360f)
        rotationAnimator?.apply {
            duration = 2600
            // REVERSE with INFINITE swings the light from 0 to 360 degrees and back, 2600 ms each
            // way, until it is cancelled.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
        scaleInAnimatorSet = AnimatorSet()
        // Scales in from 0 through 0.8 to 1 over 300 ms, on the view itself.
        val scaleInX = ObjectAnimator.ofFloat(this, "scaleX", 0f, 0.8f, 1f)
        val scaleInY = ObjectAnimator.ofFloat(this, "scaleY", 0f, 0.8f, 1f)
        scaleInAnimatorSet?.apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            playTogether(scaleInX, scaleInY)
            start()
        }
        // The scale-out starts 2000 ms after startAnim, whether or not the scale-in has finished.
        postDelayed(animtorRunnable, 2000)

    }


    /**
     * Leaves the listeners attached, so the same animators can still trigger the scale-out
     * cleanup.
     */
    private fun cancelAnim() {
        scaleOutAnimatorSet?.cancel()
        scaleInAnimatorSet?.cancel()
        rotationAnimator?.cancel()
        removeCallbacks(animtorRunnable)
    }

    /**
     * Unlike cancelAnim, this also removes the listeners and nulls the fields, so nothing runs
     * after detach. The view ends up GONE.
     */
    private fun destroyAnim() {
        scaleOutAnimatorSet?.apply {
            cancel()
            removeAllListeners()
            scaleOutAnimatorSet = null
        }
        scaleInAnimatorSet?.apply {
            cancel()
            removeAllListeners()
            scaleInAnimatorSet = null
        }
        rotationAnimator?.apply {
            cancel()
            removeAllListeners()
            rotationAnimator = null
        }
        removeCallbacks(animtorRunnable)
        visibility = GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroyAnim()
    }
}
