package com.agora.edu.component.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** An area of the classroom screen that lines up the components put in it. */
class AgoraEduLinearContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
