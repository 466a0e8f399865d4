package com.agora.edu.component.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** An area of the classroom screen that stacks the components put in it. */
class AgoraEduFrameContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
