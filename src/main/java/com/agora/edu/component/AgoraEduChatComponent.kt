package com.agora.edu.component

import android.content.Context
import android.util.AttributeSet
import com.agora.edu.component.common.AbsAgoraEduComponent

/** The classroom's chat area (the chat service is not part of this build, so it stays empty). */
class AgoraEduChatComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsAgoraEduComponent(context, attrs, defStyleAttr)
