/*
 * Shows a short-lived overlay for player gestures: either a seek preview with an icon and
 * position/duration text, or a volume or brightness percentage with its icon. The two cases use
 * two alternate panels in one inflated layout, and each show call makes exactly one of them
 * visible. Both show methods restart the same delayed hide task. The overlay therefore stays up
 * while gesture updates keep arriving and fades about 300 ms after the last one.
 */
package com.weldemex.live.widgets

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.convert.ConvertUtils
import app.live.binding.GestureNoticeBinding
import com.weldemex.live.R

/**
 * 手势操作提示
 */
class GestureNoticeView : FrameLayout {
    /**
     * 快进/快退预览图标。
     *
     * @param isBackward true 显示后退图标，false 显示前进图标。
     */
    fun updateSeekIcon(isBackward: Boolean) {
        // Only the seek panel's icon changes here; the percent panel has its own icon view, set in
        // showPercent.
        mBinding.noticeIcon.setImageResource(if (isBackward) R.mipmap.ic_controller_back else R.mipmap.ic_controller_forward)
    }

    /**
     * 显示快进/快退预览进度。
     *
     * @param isBackward 当前是否为后退操作。
     * @param progress 当前预览进度。
     * @param duration 视频总时长。
     */
    fun showProgress(isBackward: Boolean, progress: Int, duration: Int) {
        visibility = VISIBLE
        mBinding.noticeType1.visibility = VISIBLE
        mBinding.noticeType2.visibility = GONE
        updateSeekIcon(isBackward)
        mBinding.noticeInfo.text = buildSpanText(
            ConvertUtils.formatTime(progress),
            ConvertUtils.formatTime(duration),
            Color.parseColor("#80ffffff")
        )
        // Cancelling before reposting keeps a single pending hide, so rapid calls push the fade
        // back instead of stacking several hides.
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, 300)
    }

    /**
     * 显示亮度或音量百分比提示。
     *
     * @param isAudio true 表示当前调节音量，false 表示当前调节亮度。
     * @param value 当前百分比值。
     */
    fun showPercent(isAudio: Boolean, value: Int) {
        visibility = VISIBLE
        mBinding.noticeType1.visibility = GONE
        mBinding.noticeType2.visibility = VISIBLE
        mBinding.noticeIcon2.setImageResource(
            if (isAudio) R.mipmap.ic_controller_audio else R.mipmap.ic_controller_brightness
        )
        mBinding.noticeInfo2.text = "$value%"
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, 300)
    }

    /**
     * 隐藏当前手势提示。
     */
    fun fadeOut() {
        startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out))
        visibility = GONE
    }

    constructor(context: Context) : super(context) {
        setBackgroundResource(R.drawable.shape_notice_bg)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundResource(R.drawable.shape_notice_bg)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundResource(R.drawable.shape_notice_bg)
    }

    /**
     * 拼接提示文案，斜杠及次级文本使用指定颜色展示。
     *
     * @param first 当前文本。
     * @param second 次级文本。
     * @param color 次级文本颜色。
     * @return 拼装后的 [SpannableString]。
     */
    fun buildSpanText(first: String, second: String, color: Int): SpannableString {
        // The span starts at first.length, which is the slash, so the slash and the second part
        // take the color: "01:05" and "10:00" give "01:05/10:00" with indices 5 to 11 colored.
        return SpannableString("$first/$second").also {
            it.setSpan(
                ForegroundColorSpan(color), first.length, it.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }

    /**
     * Inflated into this view on first access, so the child views exist only after the first show
     * call or icon update.
     */
    private val bindingLazy = lazy {
        GestureNoticeBinding.inflate(LayoutInflater.from(context), this)
    }
    private val mBinding get() = bindingLazy.value

    private val hideRunnable = Runnable { fadeOut() }
}
