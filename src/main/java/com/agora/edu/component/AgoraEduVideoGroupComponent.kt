/*
 * Each user list the UI data provider reports is searched for its first teacher and first student,
 * and each goes to its tile through upsertUserDetailInfo; a missing role empties that tile. The
 * listener is added in initView and removed in release, through the provider saved by the base
 * class.
 */
package com.agora.edu.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.agora.edu.component.common.AbsAgoraEduComponent
import com.agora.edu.component.common.IAgoraUIProvider
import io.agora.agoraeducore.core.context.AgoraEduContextUserRole
import io.agora.agoraeduuikit.databinding.AgoraEduVideoGroupComponentBinding
import io.agora.agoraeduuikit.provider.AgoraUIUserDetailInfo
import io.agora.agoraeduuikit.provider.UIDataProviderListenerImpl

/** The one-to-one class's two video tiles: the teacher first, the student second. */
class AgoraEduVideoGroupComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsAgoraEduComponent(context, attrs, defStyleAttr) {
    private val binding = AgoraEduVideoGroupComponentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Held in a field so release removes the same object initView added.
     */
    private val listener = object : UIDataProviderListenerImpl() {
        override fun onUserListChanged(userList: List<AgoraUIUserDetailInfo>) {
            binding.firstVideo.upsertUserDetailInfo(userList.firstOrNull { it.role == AgoraEduContextUserRole.Teacher })
            // Only the first student in the list is shown; any further students are ignored.
            binding.secondVideo.upsertUserDetailInfo(userList.firstOrNull { it.role == AgoraEduContextUserRole.Student })
        }
    }

    override fun initView(agoraUIProvider: IAgoraUIProvider) {
        super.initView(agoraUIProvider)
        agoraUIProvider.getUIDataProvider()?.addListener(listener)
    }

    override fun release() {
        agoraUIProvider?.getUIDataProvider()?.removeListener(listener)
    }
}
