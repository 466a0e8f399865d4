package com.agora.edu.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.agora.edu.component.common.AbsAgoraEduComponent
import com.agora.edu.component.common.IAgoraUIProvider
import io.agora.agoraeducore.core.context.AgoraEduContextUserRole
import io.agora.agoraeduuikit.R
import io.agora.agoraeduuikit.databinding.AgoraEduVideoComponentBinding
import io.agora.agoraeduuikit.provider.AgoraUIUserDetailInfo
import io.agora.agoraeduuikit.provider.UIDataProviderListenerImpl

/**
 * One user's video tile: the name, whether the microphone and camera are on, and the video
 * area (a placeholder while the camera is off). The classroom starts the teacher's tile with
 * initView, and it then follows the room's teacher; the video lists fill their tiles themselves.
 */
class AgoraEduVideoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsAgoraEduComponent(context, attrs, defStyleAttr) {
    private val binding = AgoraEduVideoComponentBinding.inflate(LayoutInflater.from(context), this, true)

    var userDetailInfo: AgoraUIUserDetailInfo? = null
        private set

    private val teacherListener = object : UIDataProviderListenerImpl() {
        override fun onUserListChanged(userList: List<AgoraUIUserDetailInfo>) {
            upsertUserDetailInfo(userList.firstOrNull { it.role == AgoraEduContextUserRole.Teacher })
        }
    }

    init {
        upsertUserDetailInfo(null)
    }

    override fun initView(agoraUIProvider: IAgoraUIProvider) {
        super.initView(agoraUIProvider)
        agoraUIProvider.getUIDataProvider()?.addListener(teacherListener)
    }

    override fun release() {
        agoraUIProvider?.getUIDataProvider()?.removeListener(teacherListener)
    }

    /** Shows this user; null empties the tile. */
    fun upsertUserDetailInfo(info: AgoraUIUserDetailInfo?) {
        userDetailInfo = info
        binding.nameText.text = info?.userName ?: ""
        binding.videoNameLayout.visibility = if (info == null) GONE else VISIBLE
        binding.audioIc.setImageResource(if (info?.hasAudio == true) R.drawable.agora_userlist_mic_on else R.drawable.agora_userlist_mic_off)
        binding.videoIc.setImageResource(if (info?.hasVideo == true) R.drawable.agora_userlist_camera_on else R.drawable.agora_userlist_camera_off)
        binding.videoContainer.visibility = if (info?.hasVideo == true) VISIBLE else GONE
        binding.fcrNotVideoPlaceholderLayout.visibility = if (info?.hasVideo == true) GONE else VISIBLE
    }
}
