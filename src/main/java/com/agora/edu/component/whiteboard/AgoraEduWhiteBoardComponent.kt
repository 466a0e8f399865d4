/*
 * Inflates the whiteboard layout into this component, then inflates the whiteboard widget into
 * that layout's container, so the binding must exist before the widget.
 */
package com.agora.edu.component.whiteboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.agora.edu.component.common.AbsAgoraEduComponent
import com.agora.edu.component.common.IAgoraUIProvider
import io.agora.agoraeduuikit.databinding.AgoraEduWhiteboardComponetBinding
import io.agora.agoraeduuikit.databinding.AgoraWhiteboradWidgetBinding

/**
 * The classroom's whiteboard: the board view with its page controls, and a loading view until
 * the classroom is joined.
 */
class AgoraEduWhiteBoardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsAgoraEduComponent(context, attrs, defStyleAttr) {
    private val binding = AgoraEduWhiteboardComponetBinding.inflate(LayoutInflater.from(context), this, true)
    private val widget = AgoraWhiteboradWidgetBinding.inflate(LayoutInflater.from(context), binding.agoraEduWhiteboardContainer, true)

    override fun initView(agoraUIProvider: IAgoraUIProvider) {
        super.initView(agoraUIProvider)
        // Hidden once the UI provider arrives; before initView runs, the loading view shows as the
        // layout defines it.
        widget.agoraEduLoading.visibility = GONE
    }
}
