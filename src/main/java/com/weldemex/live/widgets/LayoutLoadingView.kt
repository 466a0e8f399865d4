/*
 * A loading indicator that appears only after a one second delay, so short loads never flash it;
 * hiding also cancels a pending show.
 */
package com.weldemex.live.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.live.binding.VideoLoadingBinding

class LayoutLoadingView : ConstraintLayout {

    /**
     * Inflated and attached to this layout in every constructor.
     */
    private var binding : VideoLoadingBinding

    constructor(context: Context) : super(context){
        binding = VideoLoadingBinding.inflate(LayoutInflater.from(context),this,true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        binding = VideoLoadingBinding.inflate(LayoutInflater.from(context),this,true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        binding = VideoLoadingBinding.inflate(LayoutInflater.from(context),this,true)
    }

    fun setLoading(isLoading: Boolean){
        if (isLoading) {
            // Delayed by 1000 ms; if setLoading(false) or hideView runs first, the posted show is
            // removed and the view stays hidden.
            postDelayed(showRunnable, 1000)
        } else {
            hideView()
        }
    }

    private val showRunnable = Runnable { visibility = View.VISIBLE }

    fun hideView() {
        removeCallbacks(showRunnable)
        visibility = View.GONE
    }
}
