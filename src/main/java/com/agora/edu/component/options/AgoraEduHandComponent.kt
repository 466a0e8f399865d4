package com.agora.edu.component.options

import android.content.Context
import android.util.AttributeSet
import com.agora.edu.component.common.AbsAgoraEduComponent

/** The options bar's raise-hand button. */
class AgoraEduHandComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsAgoraEduComponent(context, attrs, defStyleAttr)
