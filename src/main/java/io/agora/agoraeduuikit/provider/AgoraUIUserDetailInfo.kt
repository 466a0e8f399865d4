package io.agora.agoraeduuikit.provider

import io.agora.agoraeducore.core.context.AgoraEduContextUserRole

/**
 * One user as the kit's components show it: who, in which role, whether on stage, and the
 * camera stream's audio and video when there is one.
 */
data class AgoraUIUserDetailInfo(
    val userUuid: String,
    val userName: String,
    val role: AgoraEduContextUserRole,
    val isCoHost: Boolean,
    val streamUuid: String?,
    val hasAudio: Boolean,
    val hasVideo: Boolean
)
