/*
 * Stand-in for the classroom core SDK's context types (io.agora.agoraeducore.core.context): the
 * users, streams, room and states that the core hands to the UI kit, with the members called.
 */
package io.agora.agoraeducore.core.context

enum class AgoraEduContextUserRole(val value: Int) {
    Teacher(1), Student(2), Assistant(3), Observer(4);

    companion object {
        /** Unknown values count as students, the role a launch without one joins as. */
        @JvmStatic
        fun fromValue(value: Int): AgoraEduContextUserRole = values().firstOrNull { it.value == value } ?: Student
    }
}

data class AgoraEduContextUserInfo(
    val userUuid: String,
    val userName: String,
    val role: AgoraEduContextUserRole,
    val userProperties: Map<String, Any?>? = null
)

data class AgoraEduContextRoomInfo(
    val roomUuid: String,
    val roomName: String,
    val roomType: Int
)

enum class AgoraEduContextVideoSourceType { Camera, Screen }

enum class AgoraEduContextMediaSourceState { Error, Close, Open }

class AgoraEduContextStreamInfo(
    val streamUuid: String,
    val streamName: String?,
    val owner: AgoraEduContextUserInfo,
    val videoSourceType: AgoraEduContextVideoSourceType,
    var videoSourceState: AgoraEduContextMediaSourceState,
    var audioSourceState: AgoraEduContextMediaSourceState
) {
    override fun toString(): String = streamUuid
}

data class AgoraEduContextLocalStreamConfig(
    val width: Int,
    val height: Int,
    val frameRate: Int,
    val bitRate: Int,
    val mirror: Boolean
)

enum class AgoraEduContextVideoSubscribeLevel { HIGH, LOW }

enum class AgoraEduContextClassState(val value: Int) { Before(0), During(1), After(2) }

enum class EduContextNetworkQuality { Unknown, Good, Bad, Down }

enum class EduContextUserLeftReason { Normal, KickOut }

class EduContextError(val code: Int, val msg: String)

interface EduContextCallback<T> {
    fun onSuccess(target: T?)

    fun onFailure(error: EduContextError?)
}

class FcrRtmpStreamConfig(val streamUuid: String)
