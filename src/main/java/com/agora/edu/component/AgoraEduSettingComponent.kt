package com.agora.edu.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.agora.edu.component.common.AbsAgoraEduComponent
import io.agora.agoraeduuikit.databinding.AgoraEduSettingComponentBinding

/** The settings popup of the options bar; its exit button leaves the classroom. */
class AgoraEduSettingComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsAgoraEduComponent(context, attrs, defStyleAttr) {
    private val binding = AgoraEduSettingComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.agoraSettingExitButton.setOnClickListener { findActivity()?.finish() }
    }
}
