/*
 * A custom top bar for a player screen that inflates its child views through a generated view
 * binding and exposes setters for the title, speed label, download button and bullet-comment
 * switch, plus click and toggle callbacks. Callers configure it once through the setters, and the
 * widget then adjusts visibility and right padding itself whenever the configuration changes
 * orientation, with danmuSwitchHidden letting callers keep the switch hidden in landscape.
 */
package com.weldemex.live.widgets

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.live.binding.ControllerTopBarBinding
import com.baijiayun.bjyutils.kt.dp

class ControllerTopBar : ConstraintLayout {
    /**
     * Set by every constructor, which inflates the layout with this view as parent, so the binding
     * is ready before any setter runs.
     */
    private lateinit var binding: ControllerTopBarBinding
    /**
     * Only read in the landscape branch of onConfigurationChanged; when true the danmu switch
     * stays hidden even though the title reappears.
     */
    var danmuSwitchHidden: Boolean = false

    constructor(context: Context) : super(context) {
        binding = ControllerTopBarBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ControllerTopBarBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        binding = ControllerTopBarBinding.inflate(LayoutInflater.from(context), this)
    }

    val isDanmuChecked
        get() = binding.danmuSwitcher.isChecked

    fun setTitle(text: String) {
        binding.titleText.text = text
    }

    fun setDownloadBtnVisibility(visibility: Int) {
        binding.downloadButton.visibility = visibility
    }

    /**
     * A live room hides both the download button and the speed label, since playback speed and
     * downloading are offered only for non-live content.
     */
    fun setIsLiveRoom(isLiveRoom: Boolean) {
        if (isLiveRoom) {
            binding.apply {
                downloadButton.visibility = View.GONE
                speedText.visibility = View.GONE
            }
        } else {
            binding.apply {
                downloadButton.visibility = View.VISIBLE
                speedText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A wrapper is installed even when listener is null, so passing null makes later toggles do
     * nothing instead of removing the listener.
     */
    fun setDanmuSwitcherOnCheckedListener(listener: ((Boolean) -> Unit)?) {
        binding.danmuSwitcher.setOnCheckedChangeListener { _, isChecked ->
            listener?.invoke(isChecked)
        }
    }

    fun setDownloadListener(listener: (() -> Unit)?) {
        binding.downloadButton.setOnClickListener {
            listener?.invoke()
        }
    }

    fun setOnBackListener(listener: (() -> Unit)?) {
        binding.backButton.setOnClickListener {
            listener?.invoke()
        }
    }

    fun setShowSpeedListener(listener: (() -> Unit)?) {
        binding.speedText.setOnClickListener {
            listener?.invoke()
        }
    }

    fun setSpeedText(speed: String) {
        // The speed string is shown as given with an X appended, so "1.5" becomes "1.5X".
        binding.speedText.text = "${speed}X"
    }

    /**
     * Visibility and padding change only here, not at construction, so the layout keeps its
     * inflated state until the first orientation change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.apply {
                danmuSwitcher.visibility = View.GONE
                titleText.visibility = View.GONE
            }
            // Portrait uses half the right padding of landscape, 7.5dp against 15dp, converted to
            // whole pixels.
            setPadding(0, 0, 7.5f.dp.toInt(), 0)
        } else {
            if (!danmuSwitchHidden) {
                binding.danmuSwitcher.visibility = View.VISIBLE
            }
            binding.titleText.visibility = View.VISIBLE
            setPadding(0, 0, 15f.dp.toInt(), 0)
        }
    }
}
