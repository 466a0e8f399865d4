package com.agora.edu.component.teachaids.component

import android.content.Context
import android.util.AttributeSet
import com.agora.edu.component.common.AbsAgoraEduComponent

/** The layer that teaching aids (polls, quizzes, timers) open in. */
class AgoraEduTeachAidContainerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsAgoraEduComponent(context, attrs, defStyleAttr)
