package io.agora.classroom.vocational

import android.content.Context
import android.util.AttributeSet
import com.agora.edu.component.teachaids.component.FCRLargeWindowContainerComponent

/** The vocational class's layer a video or a shared screen is enlarged in. */
class FCRVocationalLargeWindowContainerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FCRLargeWindowContainerComponent(context, attrs, defStyleAttr)
