/*
 * Inflates the whiteboard control layout into this component at construction, with no further
 * wiring.
 */
package com.agora.edu.component.whiteboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.agora.edu.component.common.AbsAgoraEduComponent
import io.agora.agoraeduuikit.databinding.AgoraEduWhiteboardControlBinding

/** The whiteboard's page controls. */
class AgoraEduWhiteBoardControlComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsAgoraEduComponent(context, attrs, defStyleAttr) {
    init {
        // The binding is not kept; the layout is attached to this view and reached only through
        // it.
        AgoraEduWhiteboardControlBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
