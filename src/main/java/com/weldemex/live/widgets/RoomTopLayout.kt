/*
 * A player overlay that stacks the top bar, bottom playback bar, danmaku layer, center video slot,
 * tips area, loading view and gesture area from one inflated layout. Gesture and bar events flow
 * out through callbacks stored by setPlayerListeners and setControllerListeners, while setProgress
 * feeds position and duration back in for seek previews. The controls auto-hide through one shared
 * runnable that every show reschedules. classStatus decides whether the bottom bar may be shown
 * and whether the top bar may be hidden.
 */
package com.weldemex.live.widgets

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.convert.ConvertUtils
import app.live.binding.RoomTopBinding
import kotlin.math.max
import kotlin.math.min

class RoomTopLayout : ConstraintLayout {
    /**
     * 标记当前课堂是否已经开始，决定顶部状态区和底部工具条的显隐策略。
     */
    var classStatus: Boolean = false
        set(value) {
            // The field is written before showControls runs because showControls reads classStatus
            // to decide whether to fade in the bottom bar; controlsVisible is set true so the next
            // tap hides rather than shows.
            binding.unstartView.visibility = if (value) View.GONE else View.VISIBLE
            field = value
            controlsVisible = true
            showControls()
        }
    /**
     * Toggle state for taps; it is set true whenever the controls are forced on and false when the
     * auto-hide runnable fires, but fadeIn and fadeOut do not update it.
     */
    private var controlsVisible = false

    /**
     * Cached by setProgress and read by the seek gesture; until setProgress gives a positive
     * duration, seek gestures are ignored.
     */
    private var currentPosition = 0
    private var duration = 0
    private var playPauseCallback: (() -> Unit)? = null
    private var seekListener: ((position: Int) -> Unit)? = null
    private var speedListener: ((speed: Float) -> Unit)? = null

    /**
     * 初始化顶部区域、播放控制器和手势识别回调。
     *
     * @param context 上下文。
     * @param attrs XML 属性。
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        with(binding) {
            roomTopBar.setDanmuSwitcherOnCheckedListener {
                setDanmakuVisibility(
                    it
                )
            }
            roomTopBar.setShowSpeedListener {
                roomSpeedController.visibility = View.VISIBLE
            }
            // A chosen speed is forwarded, the picker closes, and the top bar label shows
            // Float.toString, so 1.5f becomes "1.5" and 1f becomes "1.0".
            roomSpeedController.setSpeedSelectListener {
                speedListener?.invoke(it)
                roomSpeedController.visibility = View.GONE
                roomTopBar.setSpeedText(it.toString())
            }
            // The first callback toggles the controls, the second forwards play/pause, the third
            // shows a volume or brightness percent, and the fourth turns a seek offset into a
            // clamped target.
            gestureDiscernView.setGestureListeners(
                { toggleControls() },
                { playPauseCallback?.invoke() },
                { percent, isAudio ->
                    gestureNoticeView.showPercent(isAudio, percent)
                },
                { offSet, isRelease ->
                    if (duration > 0) {
                        // The target is clamped to 0..duration: with position 30 and duration 100,
                        // offset -45 gives 0 and offset 90 gives 100. Moves only preview the
                        // target; only the release event stores the new progress and calls the
                        // seek listener.
                        var position = currentPosition + offSet
                        position = max(0, min(position, duration))
                        gestureNoticeView.showProgress(offSet < 0, position, duration)
                        if (isRelease) {
                            setProgress(position, duration)
                            seekListener?.invoke(position)
                        }
                    }
                }
            )
        }
    }

    /**
     * Wires the same listeners as the attrs constructor, for views created in code.
     */
    constructor(context: Context) : super(context) {
        with(binding) {
            roomTopBar.setDanmuSwitcherOnCheckedListener {
                setDanmakuVisibility(
                    it
                )
            }
            roomTopBar.setShowSpeedListener {
                roomSpeedController.visibility = View.VISIBLE
            }
            roomSpeedController.setSpeedSelectListener {
                speedListener?.invoke(it)
                roomSpeedController.visibility = View.GONE
                roomTopBar.setSpeedText(it.toString())
            }
            gestureDiscernView.setGestureListeners(
                { toggleControls() },
                { playPauseCallback?.invoke() },
                { percent, isAudio ->
                    gestureNoticeView.showPercent(isAudio, percent)
                },
                { offSet, isRelease ->
                    if (duration > 0) {
                        var position = currentPosition + offSet
                        position = max(0, min(position, duration))
                        gestureNoticeView.showProgress(offSet < 0, position, duration)
                        if (isRelease) {
                            setProgress(position, duration)
                            seekListener?.invoke(position)
                        }
                    }
                }
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        with(binding) {
            roomTopBar.setDanmuSwitcherOnCheckedListener {
                setDanmakuVisibility(
                    it
                )
            }
            roomTopBar.setShowSpeedListener {
                roomSpeedController.visibility = View.VISIBLE
            }
            roomSpeedController.setSpeedSelectListener {
                speedListener?.invoke(it)
                roomSpeedController.visibility = View.GONE
                roomTopBar.setSpeedText(it.toString())
            }
            gestureDiscernView.setGestureListeners(
                { toggleControls() },
                { playPauseCallback?.invoke() },
                { percent, isAudio ->
                    gestureNoticeView.showPercent(isAudio, percent)
                },
                { offSet, isRelease ->
                    if (duration > 0) {
                        var position = currentPosition + offSet
                        position = max(0, min(position, duration))
                        gestureNoticeView.showProgress(offSet < 0, position, duration)
                        if (isRelease) {
                            setProgress(position, duration)
                            seekListener?.invoke(position)
                        }
                    }
                }
            )
        }
    }

    /**
     * Property initializers run before each secondary constructor body, so this lazy holder exists
     * when the constructors first touch binding, which inflates the layout into this view.
     */
    private val binding by lazy {
        RoomTopBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    /**
     * 设置返回、全屏切换和换源按钮的回调。
     *
     * @param onBack 返回按钮点击时触发的回调。
     * @param onFullScreen 点击全屏按钮时触发的回调。
     * @param onChangeVideo 点击换源按钮时触发的回调。
     */
    fun setControllerListeners(
        onBack: (() -> Unit)?,
        onFullScreen: (() -> Unit)?,
        onChangeVideo: (() -> Unit)?
    ) {
        // Each click wraps the nullable callback, so passing null leaves the button with a
        // listener that does nothing.
        binding.roomTopBar.setOnBackListener { onBack?.invoke() }
        binding.roomBottomBar.setFullScreenListener { onFullScreen?.invoke() }
        binding.roomBottomBar.setChangeVideoListener { onChangeVideo?.invoke() }
    }

    /**
     * 设置播放器与进度条交互回调。
     *
     * @param doPlayOrPause 播放/暂停切换回调。
     * @param doSeek 拖动进度条后的跳转回调。
     * @param doSpeed 播放速度选择回调。
     */
    fun setPlayerListeners(
        doPlayOrPause: () -> Unit,
        doSeek: (position: Int) -> Unit,
        doSpeed: (speed: Float) -> Unit
    ) {
        // The gesture area and the bottom bar share these callbacks, so replacing them here
        // changes both paths.
        playPauseCallback = doPlayOrPause
        seekListener = doSeek
        speedListener = doSpeed
        binding.roomBottomBar.setPlaybackListeners(doPlayOrPause, object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // A negative delay keeps the controls on screen for the whole drag;
                // onProgressChanged does nothing, so no seek happens until the touch ends.
                showControls(-1)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Releasing re-arms the default auto-hide and seeks to the bar's final progress.
                showControls()
                doSeek.invoke(seekBar.progress)
            }
        })
    }

    /**
     * 显示控制栏，并在用户无操作后自动恢复隐藏状态。
     *
     * @param disappearTime 自动隐藏延迟时长，单位毫秒；小于 0 时不自动隐藏。
     */
    fun showControls(disappearTime: Long = DISAPPEAR_TIME) {
        // The top bar always fades in, but the bottom bar does so only after the class has
        // started. Any pending hide is cancelled first, so at most one hide is queued, 5000 ms by
        // default; a negative delay queues none.
        fadeIn(binding.roomTopBar)
        if (classStatus) {
            fadeIn(binding.roomBottomBar)
        }
        removeCallbacks(hideControlsRunnable)
        if (disappearTime >= 0) {
            postDelayed(hideControlsRunnable, disappearTime)
        }
    }

    /**
     * 控制弹幕层是否展示。
     *
     * @param isShow true 展示弹幕，false 隐藏弹幕。
     */
    fun setDanmakuVisibility(isShow: Boolean) {
        binding.danmakuView.visibility = if (isShow) {
            binding.danmakuView.show()
            View.VISIBLE
        } else {
            binding.danmakuView.hide()
            View.GONE
        }
    }

    fun toggleControls() {
        controlsVisible = !controlsVisible
        if (controlsVisible) {
            showControls()
        } else {
            hideControls()
        }
    }

    /**
     * 设置底部控制栏的播放状态。
     *
     * @param isPlaying 是否正在播放。
     */
    fun setBottomLive(isPlaying: Boolean) {
        binding.roomBottomBar.setPlaying(isPlaying)
    }

    /**
     * 更新播放进度与总时长，驱动底部进度条显示。
     *
     * @param current 当前播放位置。
     * @param total 视频总时长。
     */
    fun setProgress(current: Int, total: Int) {
        // Besides updating the bar, this caches the values that the seek gesture clamps against.
        currentPosition = current
        duration = total
        binding.roomBottomBar.updateProgress(current, total)
    }

    /**
     * 返回底部播放控制栏。
     *
     * @return 当前顶部区域中的底部控制栏实例。
     */
    fun getControllerBottomBar(): ControllerBottomBar {
        return binding.roomBottomBar
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Every attach shows the controls and starts the auto-hide timer.
        controlsVisible = true
        showControls()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Portrait always hides danmaku whatever the switch says; landscape restores the switch
        // state.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setDanmakuVisibility(false)
        } else {
            setDanmakuVisibility(binding.roomTopBar.isDanmuChecked)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the queued auto-hide so it cannot run while the view is detached.
        removeCallbacks(hideControlsRunnable)
    }

    fun fadeIn(view: View) {
        // Returning early for a visible view keeps repeated showControls calls from restarting the
        // 300 ms fade.
        if (view.visibility == View.VISIBLE) {
            return
        }
        view.visibility = View.VISIBLE
        val fadeIn = AlphaAnimation(0.0f, 1.0f)
        fadeIn.duration = 300
        view.startAnimation(fadeIn)
    }

    fun fadeOut(view: View) {
        if (view.visibility != View.VISIBLE) {
            return
        }
        val fadeOut = AlphaAnimation(1.0f, 0.0f)
        fadeOut.duration = 300
        view.startAnimation(fadeOut)
        view.visibility = View.GONE
    }

    fun hideControls() {
        // Before the class starts, the top bar is never hidden; the bottom bar is faded in both
        // cases.
        if (classStatus) {
            fadeOut(binding.roomTopBar)
        }
        fadeOut(binding.roomBottomBar)
        removeCallbacks(hideControlsRunnable)
    }

    fun setDownloadBtnVisibility(visibility: Int) {
        binding.roomTopBar.setDownloadBtnVisibility(visibility)
    }

    fun setIsLiveRoom(isLive: Boolean) {
        binding.roomTopBar.setIsLiveRoom(isLive)
        binding.roomBottomBar.setIsLiveRoom(isLive)
        // For non-live rooms the not-started placeholder is hidden regardless of classStatus; a
        // live room leaves it as classStatus last set it.
        if (!isLive) {
            binding.unstartView.visibility = View.GONE
        }
    }

    fun setTitle(title: String) {
        binding.roomTopBar.setTitle(title)
    }

    fun setVideoDownloadListener(callback: (() -> Unit)?) {
        binding.roomTopBar.setDownloadListener(callback)
    }

    /**
     * 在弹幕层上追加一条文本提示。
     *
     * @param content 需要展示的提示文案。
     */
    fun showTip(content: CharSequence) {
        // Tips go through the danmaku layer and are silently discarded until that layer has
        // prepared after attach.
        binding.danmakuView.addTextDanmaku(content)
    }

    /**
     * 设置视频主内容区域，通常用于填充播放器视图。
     *
     * @param view 需要嵌入主显示区的 [View]。
     */
    fun setCenterView(view: View) {
        binding.mainDoc.removeAllViews()
        // The view is removed from any previous parent before adding, since a View can have only
        // one parent.
        binding.mainDoc.addView(ConvertUtils.detachFromParent(view), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * 设置顶部提示区域的自定义视图。
     *
     * @param tipsView 需要放置在提示区的视图。
     * @param lp 提示视图的布局参数。
     */
    fun setTipsView(tipsView: View, lp: ViewGroup.LayoutParams) {
        binding.topTipsContainer.removeAllViews()
        binding.topTipsContainer.addView(tipsView, lp)
    }

    fun setLoadingState(isLoading: Boolean) {
        // Delegates to the loading view, which appears only if loading lasts over one second.
        binding.videoLoading.setLoading(isLoading)
    }

    private val hideControlsRunnable = Runnable {
        // Resetting the flag here keeps tap toggling in step after an automatic hide.
        controlsVisible = false
        hideControls()
    }

    companion object {
        private const val DISAPPEAR_TIME = 5000L
    }
}
