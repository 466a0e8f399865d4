package com.agora.edu.component.teachaids.webviewwidget

import android.content.Context
import android.util.AttributeSet
import com.agora.edu.component.common.AbsAgoraEduComponent

/** The layer web pages shared in class open in. */
class FcrWebViewContainerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsAgoraEduComponent(context, attrs, defStyleAttr)
