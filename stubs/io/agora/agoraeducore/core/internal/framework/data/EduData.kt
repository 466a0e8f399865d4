/*
 * Stand-in for the classroom core SDK's own records of users and streams, and its callback and
 * error types (io.agora.agoraeducore.core.internal.framework.data).
 */
package io.agora.agoraeducore.core.internal.framework.data

import io.agora.agoraeducore.core.context.AgoraEduContextUserRole
import io.agora.agoraeducore.core.context.AgoraEduContextVideoSourceType

data class EduUserInfo(
    val userUuid: String,
    val userName: String,
    val role: AgoraEduContextUserRole,
    val userProperties: Map<String, Any?>? = null
)

data class EduStreamInfo(
    val streamUuid: String,
    val streamName: String?,
    val owner: EduUserInfo,
    val videoSourceType: AgoraEduContextVideoSourceType = AgoraEduContextVideoSourceType.Camera,
    val hasVideo: Boolean = false,
    val hasAudio: Boolean = false
)

class EduLocalUser(val userInfo: EduUserInfo)

interface EduCallback<T> {
    fun onSuccess(res: T?)

    fun onFailure(error: EduError)
}

class EduError(val type: Int, val msg: String) {
    companion object {
        const val INTERNAL_ERROR = -1

        @JvmStatic
        fun internalError(msg: String?): EduError = EduError(INTERNAL_ERROR, msg ?: "")
    }
}
