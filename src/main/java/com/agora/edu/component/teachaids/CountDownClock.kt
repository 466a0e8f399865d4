package com.agora.edu.component.teachaids

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The countdown timer's clock face. */
class CountDownClock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
