/*
 * Plays a lottery draw animation: an egg drops into place, shrinks slightly while a 3-2-1
 * countdown runs, then bursts, after which the registered AnimListener is notified. The chain
 * starts in onViewCreated, and each stage starts the next from a callback: the fall animator's end
 * starts the shrink and the RxJava timer, and the timer's last tick starts the burst set. The
 * animators and the timer subscription are kept in fields so that destroy, called from
 * onDestroyView, can dispose and cancel whichever ones exist. setAnimListener has to be called
 * before the burst finishes for the callback to reach anyone.
 */
package com.baijiayun.liveuibase.toolbox.lottery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import kotlinx.android.synthetic.main.bjy_layout_lottery_view.view.*
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 摇奖动画
 */
class LotteryAnimFragment : BasePadFragment() {

    /**
     * Host callback; onAnimDismiss is called from the burst animation's end or cancel handler.
     */
    interface AnimListener {
        fun onAnimDismiss()
    }

    /**
     * Countdown subscription; it is disposed before a new timer starts, on the last tick, and in
     * destroy.
     */
    private var timerDispose: Disposable? = null
    private var fallAnim: ObjectAnimator? = null
    private var scaleAnimSet: AnimatorSet? = null
    private var boomAnimSet: AnimatorSet? = null
    private var listener: AnimListener? = null

    override fun getLayoutId(): Int {
        return R.layout.bjy_layout_lottery_view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startAnim()
    }

    private fun startAnim() {
        view!!.ivEgg.visibility = View.VISIBLE
        view!!.ivEgg.setImageResource(R.drawable.bjy_ic_egg_fall)
        val layoutParams = view!!.ivEgg.layoutParams as ConstraintLayout.LayoutParams
        // landscape: fall from a full screen height, otherwise from half of it
        val distance = if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // With a 1080 px screen height, the egg starts 1080 px above its place in landscape
            // and 540 px in portrait; with no context the distance is 0 and the egg does not move.
            layoutParams.bottomMargin = 14.dp
            context?.run {
                DisplayUtils.getScreenHeightPixels(this).toFloat()
            } ?: 0f
        } else {
            layoutParams.bottomMargin = 160.dp
            (context?.run {
                DisplayUtils.getScreenHeightPixels(this)
            } ?: 0) / 2.0f
        }
        // Animates translationY from -distance up to 0, so the egg comes to rest at its laid-out
        // position.
        fallAnim = ObjectAnimator.ofFloat(view!!.ivEgg, "translationY", -distance, 0f)
        fallAnim!!.apply {
            interpolator = DecelerateInterpolator()
            duration = 400
            start()
            addListener(object : AnimatorListenerAdapter() {
                // Second stage: switches to the countdown image, shows "3" and runs a 2 s shrink
                // to 80% next to the 1 s timer.
                override fun onAnimationEnd(animation: Animator) {
                    view!!.ivEgg.setImageResource(R.drawable.bjy_ic_egg_countdown)
                    view!!.tvCountDown.visibility = View.VISIBLE
                    view!!.tvCountDown.text = "3"

                    // Drops any earlier countdown subscription so that it does not keep running
                    // next to the new one.
                    RxUtils.dispose(timerDispose)
                    val scaleX = ObjectAnimator.ofFloat(view!!.ivEgg, "scaleX", 1.0f, 0.8f)
                    val scaleY = ObjectAnimator.ofFloat(view!!.ivEgg, "scaleY", 1.0f, 0.8f)
                    scaleAnimSet = AnimatorSet()
                    scaleAnimSet!!.apply {
                        playTogether(scaleX, scaleY)
                        duration = 2000
                        interpolator = LinearInterpolator()
                        start()
                    }
                    startTimer()
                }
            })
        }
    }

    /**
     * Ticks every second on the main thread, and tick i shows 2 - i. Ticks 0, 1 and 2 show "2",
     * "1" and "0", and tick 2, three seconds after "3", ends the countdown and starts the burst.
     */
    private fun startTimer() {
        timerDispose =
            Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { i ->
                view!!.tvCountDown.text = (2 - i).toString()
                if (i == 2L) {
                    RxUtils.dispose(timerDispose)

                    // The burst grows from 90% to full size while fading to 30% alpha over 300 ms.
                    val scaleX = ObjectAnimator.ofFloat(view!!.ivEggBoom, "scaleX", 0.9f, 1.0f)
                    val scaleY = ObjectAnimator.ofFloat(view!!.ivEggBoom, "scaleY", 0.9f, 1.0f)
                    val alpha = ObjectAnimator.ofFloat(view!!.ivEggBoom, "alpha", 1.0f, 0.3f)
                    boomAnimSet = AnimatorSet()
                    boomAnimSet!!.apply {
                        playTogether(scaleX, scaleY, alpha)
                        duration = 300
                        interpolator = LinearInterpolator()
                        start()
                    }
                    view!!.ivEggBoom.visibility = View.VISIBLE
                    view!!.tvCountDown.visibility = View.INVISIBLE
                    view!!.ivEgg.visibility = View.INVISIBLE

                    // By the third tick the 2 s shrink has normally finished; cancel stops it if
                    // it is still running.
                    scaleAnimSet?.cancel()
                    boomAnimSet?.addListener(object : AnimatorListenerAdapter() {
                        // Cancel goes through the end handler, so the burst image is hidden and
                        // the host notified in either case.
                        override fun onAnimationCancel(animation: Animator) {
                            onAnimationEnd(animation)
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            view!!.ivEggBoom.visibility = View.GONE
                            listener?.let {
                                it.onAnimDismiss()
                            }
                        }
                    })
                }
            }
    }

    /**
     * Stops every stage that may be running. Listeners are removed from the fall animator before
     * it is cancelled, so its end callback cannot start the countdown.
     */
    fun destroy() {
        RxUtils.dispose(timerDispose)
        fallAnim?.removeAllListeners()
        fallAnim?.cancel()
        scaleAnimSet?.cancel()
        boomAnimSet?.cancel()
        boomAnimSet?.removeAllListeners()
    }

    fun setAnimListener(listener: AnimListener) {
        this.listener = listener
    }
}
