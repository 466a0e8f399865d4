/*
 * Inflates the loading layout into itself when constructed, from code or XML, and keeps no
 * reference to the binding.
 */
package com.agora.edu.component.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.agora.agoraeduuikit.databinding.AgoraLoadingViewBinding

/** The spinner and text shown while something loads. */
class AgoraLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * attachToRoot is true, so the layout's root becomes this frame's child.
     */
    init {
        AgoraLoadingViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
