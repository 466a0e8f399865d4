/*
 * Shows a countdown banner with a tip line, a time line and a toggle button that collapses or
 * expands the banner. setStartTime stores the target moment in epoch seconds and renders the
 * remaining time once. startCountDown then ticks every second on the main thread, redrawing the
 * remaining time until the target is reached, when it stops and fires the countdown-over listener.
 * If the context is a RouterListener, the view observes its lifecycle and stops the timer on
 * destroy. The size toggle reports each change through the size-change listener.
 */
package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.RouterListener
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Date

class LiveCountdownView : ConstraintLayout, LifecycleObserver {
    private val tipTv = TextView(context!!)
    private val timeTv = TextView(context!!)
    private val textContainer = LinearLayout(context)
    private val arrowIv = AppCompatImageView(context)
    private val buttonContainer = RelativeLayout(context!!)
    /**
     * Collapsed or expanded state; the click handler reads it to choose between min() and max().
     */
    private var isMax: Boolean = true
    /**
     * Set by updateTime when the remaining time is at least one day; min() reads it to pick a
     * fixed 100dp width instead of wrap content.
     */
    private var isShowDay: Boolean = false
    private var countdownOverListener: (() -> Unit)? = null
    private var sizeChangeListener: ((isMax: Boolean) -> Unit)? = null
    /**
     * Target moment in epoch seconds, compared against Date().time / 1000; it stays 0 until
     * setStartTime is called.
     */
    private var startTime: Long = 0

    /**liveroom销毁时需要停止计时**/
    private var disposableOfLiveCountDown: Disposable? = null
    private var lifecycle: Lifecycle? = null


    /**
     * The one-argument and two-argument constructors delegate down to the three-argument one, and
     * each body also calls init, so init can run more than once for a single view.
     */
    constructor(context: Context) : this(context, null) {
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {

        if (context is RouterListener) {
            this.lifecycle = (context as RouterListener).lifecycle
            this.lifecycle?.addObserver(this)
        }

        tipTv.setTextColor(Color.WHITE)
        tipTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tipTv.text = context.getString(R.string.bjy_base_live_countdown_tip)

        timeTv.setTextColor(Color.WHITE)
        timeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)

        textContainer.id = R.id.bjy_base_live_countdown_text_container
        textContainer.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bjy_base_live_count_down_bg)
        textContainer.gravity = Gravity.CENTER_HORIZONTAL
        textContainer.orientation = LinearLayout.VERTICAL
        textContainer.setPadding(getDp(12f).toInt(), getDp(10f).toInt(), getDp(12f).toInt(), getDp(5f).toInt())
        // Clearing first keeps a repeated init from adding tipTv and timeTv to the container
        // twice.
        textContainer.removeAllViews()
        textContainer.addView(tipTv, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        textContainer.addView(timeTv, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        arrowIv.setImageResource(R.drawable.bjy_base_ic_live_countdown_min)
        buttonContainer.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bjy_base_live_count_down_bg)

        val params = RelativeLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        buttonContainer.removeAllViews()
        buttonContainer.addView(arrowIv, params)
        buttonContainer.setOnClickListener {
                if (isMax) {
                    min()
                } else {
                    max()
                }
        }

        // Same reason as above: each init pass rebuilds the children from scratch.
        removeAllViews()
        // 0 means the parent
        val params1 = ConstraintLayout.LayoutParams(getDp(200f).toInt(), ConstraintLayout.LayoutParams.WRAP_CONTENT)
        params1.startToStart = 0
        params1.topToTop = 0
        params1.bottomToBottom = 0
        addView(textContainer, params1)

        // A height of 0 is match-constraint in ConstraintLayout, so with top and bottom pinned to
        // the parent, the button stretches to the full height.
        val params2 = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, 0)
        params2.topToTop = 0
        params2.bottomToBottom = 0
        params2.startToEnd = R.id.bjy_base_live_countdown_text_container
        params2.marginStart = getDp(4f).toInt()
        addView(buttonContainer, params2)

        // startTime is still 0 here, so the time first reads 00 : 00 : 00.
        updateTime(startTime)
    }


    /**
     * Splits a count of seconds into its parts. Example: 3725 gives hour 1, min 2 and sec 5, shown
     * as "01 : 02 : 05". Any count of 86400 or more shows only whole days, so hour is below 24
     * whenever the clock format is used.
     */
    private fun updateTime(tick: Long) {
        val sec = tick % 60
        val min = tick / 60 % 60
        val hour = tick / 60 / 60
        val day = tick / 60 / 60 / 24

        if (day > 0) {
            isShowDay = true
            timeTv.text = "$day${"天"}"
        } else {
            isShowDay = false
            val builder = StringBuilder()
            if (hour < 10) {
                builder.append(0)
                builder.append(hour)
            } else {
                builder.append(hour)
            }
            builder.append(" : ")
            if (min < 10) {
                //小于10，进行补0位操作
                builder.append(0)
                builder.append(min)
            } else {
                builder.append(min)
            }
            builder.append(" : ")
            if (sec < 10) {
                builder.append(0)
                builder.append(sec)
            } else {
                builder.append(sec)
            }
            timeTv.text = builder
        }

    }


    /**
     * Restores the tip line, large text, padding and collapse icon, then re-anchors the text box
     * to the parent's start, top and bottom with wrap-content size.
     */
    fun max() {
        tipTv.setVisibility(View.VISIBLE)
        textContainer.setPadding(getDp(12), getDp(10), getDp(12), getDp(5))
        arrowIv.setImageResource(R.drawable.bjy_base_ic_live_countdown_min)
        timeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        val params2 = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        params2.startToStart = 0
        params2.topToTop = 0
        params2.bottomToBottom = 0
        textContainer.setLayoutParams(params2)
        isMax = true
        sizeChangeListener?.invoke(isMax)
    }

    /**
     * Hides the tip, shrinks the padding and text to 14sp, and swaps in the expand icon. The width
     * depends on isShowDay as of this call: a day count gets 100dp, while the clock text wraps.
     */
    fun min() {
        tipTv.setVisibility(View.GONE)
        textContainer.setPadding(getDp(5f).toInt(), getDp(4f).toInt(), getDp(5f).toInt(), getDp(4f).toInt())
        arrowIv.setImageResource(R.drawable.bjy_base_ic_live_countdown_max)
        timeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val params2: ConstraintLayout.LayoutParams?
        if (isShowDay) {
            params2 = ConstraintLayout.LayoutParams(getDp(100f).toInt(), ConstraintLayout.LayoutParams.WRAP_CONTENT)
        } else {
            params2 = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }
        params2.startToStart = 0
        params2.topToTop = 0
        params2.bottomToBottom = 0
        textContainer.layoutParams = params2
        isMax = false
        sizeChangeListener?.invoke(isMax)
    }

    /**
     * Runs when the observed lifecycle reaches ON_DESTROY, so the timer does not keep updating a
     * view whose room is gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        stopCountDown()
        this.lifecycle?.removeObserver(this)
    }

    fun setCountdownOverListener(listener: (() -> Unit)) {
        this.countdownOverListener = listener
    }

    fun setSizeChangeListener(listener: ((isMax: Boolean) -> Unit)) {
        this.sizeChangeListener = listener
    }

    /**
     * Renders the remaining seconds right away without starting the timer; call startCountDown
     * afterwards to keep it moving.
     */
    fun setStartTime(startTime: Long) {
        this.startTime = startTime
        updateTime(startTime - Date().time / 1000)
    }

    /**
     * Disposing any earlier subscription first keeps repeated calls from running several timers at
     * once. An initial delay of 0 fires the first tick immediately, and observeOn moves each tick
     * to the main thread because the handler touches views.
     */
    fun startCountDown() {
        stopCountDown()
        disposableOfLiveCountDown =
            Observable.interval(0, 1, java.util.concurrent.TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
                val now = Date().time / 1000
                // Once the target time is reached, the subscription is disposed before the
                // listener runs, so the listener is invoked once per startCountDown. If startTime
                // was never set, this happens on the first tick.
                if (startTime <= now) {
                    stopCountDown()
                    countdownOverListener?.invoke()
                } else {
                    val tick = startTime - now
                    updateTime(tick)
                }
            }
    }

    /**
     * Passes the current subscription to RxUtils.dispose; startCountDown, the expiry branch and
     * onDestroy all route through here.
     */
    fun stopCountDown() {
        RxUtils.dispose(disposableOfLiveCountDown)
    }

}
