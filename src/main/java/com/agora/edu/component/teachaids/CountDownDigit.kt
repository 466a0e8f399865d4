package com.agora.edu.component.teachaids

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** One digit of the countdown clock. */
class CountDownDigit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
