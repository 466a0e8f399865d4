/*
 * Player control bar that wires play/pause, seek, mic, camera, full-screen and video-switch
 * buttons to caller callbacks and shows playback times. The seek listener and updateProgress share
 * the seeking flag. While the user drags, progress pushed by the caller is ignored. On release,
 * the bar redraws from its own position and then passes the event on. Right padding follows
 * orientation changes.
 */
package com.weldemex.live.widgets

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.live.binding.ControllerBottomBarBinding
import com.weldemex.live.R
import app.convert.ConvertUtils

class ControllerBottomBar : ConstraintLayout {

    private lateinit var binding: ControllerBottomBarBinding
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch.
     */
    private var seeking: Boolean = false

    constructor(context: Context) : super(context) {
        binding = ControllerBottomBarBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ControllerBottomBarBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ControllerBottomBarBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setPlaying(playing: Boolean) {
        binding.playStatus.isSelected = playing
    }

    /**
     * A live room hides the video controller; any other room shows it.
     */
    fun setIsLiveRoom(isLiveRoom: Boolean) {
        if (isLiveRoom) {
            binding.videoController.visibility = View.GONE
        } else {
            binding.videoController.visibility = View.VISIBLE
        }
    }

    fun setMediaClickListeners(audioClickListener: View.OnClickListener, videoClickListener: View.OnClickListener) {
        binding.speakerAudio.setOnClickListener(audioClickListener)
        binding.speakerVideo.setOnClickListener(videoClickListener)
    }

    /**
     * Applies the same visibility to the mic and camera buttons together.
     */
    fun setSpeakerControllerVisibility(visibility: Int) {
        binding.speakerAudio.visibility = visibility
        binding.speakerVideo.visibility = visibility
    }

    fun updateDeviceIcons(audioOpened: Boolean, videoOpened: Boolean) {
        binding.speakerAudio.setImageResource(
            if (audioOpened) R.mipmap.ic_mic_btn_normal
            else R.mipmap.ic_mic_btn_disable)
        binding.speakerVideo.setImageResource(
            if (videoOpened) R.mipmap.ic_camera_btn_normal
            else R.mipmap.ic_camera_btn_disable)
    }

    /**
     * The given listener receives every seek event after the bar has updated its own state.
     */
    fun setPlaybackListeners(doPlayOrPause: () -> Unit, seekBarChangeListener: SeekBar.OnSeekBarChangeListener) {
        binding.playStatus.setOnClickListener { doPlayOrPause.invoke() }
        binding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags refresh the labels here; caller-driven changes already set them
                // in updateProgress.
                if (fromUser) {
                    binding.nowTime.text = ConvertUtils.formatTime(seekBar.progress);
                    binding.totalTime.text = ConvertUtils.formatTime(seekBar.max);
                }
                seekBarChangeListener.onProgressChanged(seekBar, progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seeking = true
                seekBarChangeListener.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seeking = false
                // Runs after seeking is cleared, so the guard lets the released position through.
                updateProgress(seekBar.progress, seekBar.max)
                seekBarChangeListener.onStopTrackingTouch(seekBar)
            }
        })
    }

    fun updateProgress(progress: Int, max: Int) {
        // Skipped while dragging, so the thumb is not pulled back under the finger.
        if (!seeking) {
            binding.nowTime.text = ConvertUtils.formatTime(progress)
            binding.totalTime.text = ConvertUtils.formatTime(max)
            // max is set before progress because SeekBar clamps progress to the current max. With
            // an old max of 100, setting 500 first would store 100 before max became 1000.
            binding.progressBar.max = max
            binding.progressBar.progress = progress
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs only on configuration changes, so the view keeps its starting padding until the
        // first rotation.
        if (Configuration.ORIENTATION_PORTRAIT == newConfig.orientation) {
            // 竖屏
            setPadding(0, 0, ConvertUtils.dp2pxFloat(7.5f).toInt(), 0)
        } else {
            // 横屏
            setPadding(0, 0, ConvertUtils.dp2pxFloat(15f).toInt(), 0)
        }
    }

    fun setFullScreenListener(listener: (() -> Unit)?) {
        // A null listener still installs a click handler, which then does nothing.
        binding.fullScreen.setOnClickListener { listener?.invoke() }
    }

    fun setChangeVideoListener(listener: (() -> Unit)?) {
        binding.changeVideo.setOnClickListener { listener?.invoke() }
    }
}
