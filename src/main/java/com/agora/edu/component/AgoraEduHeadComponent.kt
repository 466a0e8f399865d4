/*
 * Inflates the top bar into itself. The exit icon finishes the activity found by walking the
 * context's wrappers, and initView fills the room name from the core's room context once the
 * classroom hands over its provider.
 */
package com.agora.edu.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.agora.edu.component.common.AbsAgoraEduComponent
import com.agora.edu.component.common.IAgoraUIProvider
import io.agora.agoraeduuikit.databinding.AgoraEduHeadComponentBinding

/** The classroom's top bar: the room's name, and the exit button that leaves the classroom. */
class AgoraEduHeadComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsAgoraEduComponent(context, attrs, defStyleAttr) {
    private val binding = AgoraEduHeadComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.agoraStatusBarExitIcon.setOnClickListener { findActivity()?.finish() }
    }

    override fun initView(agoraUIProvider: IAgoraUIProvider) {
        super.initView(agoraUIProvider)
        // Any missing link in this chain sets the text to null, which shows as empty.
        binding.agoraStatusBarClassroomName.text =
            agoraUIProvider.getAgoraEduCore()?.eduContextPool()?.roomContext()?.roomInfo?.roomName
    }
}
