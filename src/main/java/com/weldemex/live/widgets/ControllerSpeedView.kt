/*
 * Panel for picking playback speed. Each of the four speed buttons resets all labels to white,
 * reports its speed through the callback, then marks itself green. A tap on the panel outside the
 * buttons hides it. The buttons have their own listeners and take their own clicks, so choosing a
 * speed leaves the panel shown.
 */
package com.weldemex.live.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.live.binding.ControllerSpeedBinding
import com.weldemex.commonlib.R

class ControllerSpeedView : ConstraintLayout {

    private lateinit var binding: ControllerSpeedBinding

    constructor(context: Context) : super(context) {
        binding = ControllerSpeedBinding.inflate(LayoutInflater.from(context), this, true)
        // Tapping the panel background hides the whole view.
        setOnClickListener { visibility = View.GONE }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ControllerSpeedBinding.inflate(LayoutInflater.from(context), this, true)
        setOnClickListener { visibility = View.GONE }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ControllerSpeedBinding.inflate(LayoutInflater.from(context), this, true)
        setOnClickListener { visibility = View.GONE }
    }

    /**
     * The buttons only react after this call, and calling it again replaces the callback. The
     * buttons map to 1.0, 1.25, 1.5 and 2.0.
     */
    fun setSpeedSelectListener(speedSelected: (Float) -> Unit) {
        binding.speed100.setOnClickListener {
            reset()
            speedSelected.invoke(1.0f)
            // Highlighting after reset leaves the chosen label as the only green one.
            binding.speed100.setTextColor(resources.getColor(R.color.color_0DD280))
        }
        binding.speed125.setOnClickListener {
            reset()
            speedSelected.invoke(1.25f)
            binding.speed125.setTextColor(resources.getColor(R.color.color_0DD280))
        }
        binding.speed150.setOnClickListener {
            reset()
            speedSelected.invoke(1.5f)
            binding.speed150.setTextColor(resources.getColor(R.color.color_0DD280))
        }
        binding.speed200.setOnClickListener {
            reset()
            speedSelected.invoke(2.0f)
            binding.speed200.setTextColor(resources.getColor(R.color.color_0DD280))
        }
    }

    /**
     * Clears the previous highlight so that only one label stays green.
     */
    private fun reset() {
        val normalColor = resources.getColor(R.color.white)
        binding.speed100.setTextColor(normalColor)
        binding.speed125.setTextColor(normalColor)
        binding.speed150.setTextColor(normalColor)
        binding.speed200.setTextColor(normalColor)
    }
}
