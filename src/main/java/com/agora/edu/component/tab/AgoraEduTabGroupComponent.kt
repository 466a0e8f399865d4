/*
 * Inflates the tab group layout into this component and forwards initView and release to its
 * teacher video window. That window is set up with the same UI provider and released together with
 * the group.
 */
package com.agora.edu.component.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.agora.edu.component.common.AbsAgoraEduComponent
import com.agora.edu.component.common.IAgoraUIProvider
import io.agora.agoraeduuikit.databinding.AgoraEduTabgroupComponentBinding

/** The one-to-one class's side panel: it holds the video group. */
class AgoraEduTabGroupComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsAgoraEduComponent(context, attrs, defStyleAttr) {
    private val binding = AgoraEduTabgroupComponentBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initView(agoraUIProvider: IAgoraUIProvider) {
        super.initView(agoraUIProvider)
        binding.teacherVideoWindow.initView(agoraUIProvider)
    }

    override fun release() {
        binding.teacherVideoWindow.release()
    }
}
