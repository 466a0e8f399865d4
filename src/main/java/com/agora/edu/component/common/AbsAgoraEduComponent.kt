package com.agora.edu.component.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout

/** A classroom component: a view that the classroom starts with initView once the room is joined. */
abstract class AbsAgoraEduComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    protected var agoraUIProvider: IAgoraUIProvider? = null

    open fun initView(agoraUIProvider: IAgoraUIProvider) {
        this.agoraUIProvider = agoraUIProvider
    }

    /** Called when the classroom closes: a component lets go of what it listens to. */
    open fun release() {
    }

    /** The classroom activity this component is shown in. */
    protected fun findActivity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) {
                return c
            }
            c = c.baseContext
        }
        return null
    }
}
