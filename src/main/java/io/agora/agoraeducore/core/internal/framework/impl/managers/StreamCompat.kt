/*
 * Corrects the camera and microphone states of remote users' camera streams using the "device"
 * entry in the owner's user properties. repairStreamInfo finds the owner in UserDataProvider and
 * parses that entry as JSON into DeviceStateBean. It then writes the mapped states into the given
 * info in place.
 */
package io.agora.agoraeducore.core.internal.framework.impl.managers

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.agora.agoraeducore.core.AgoraEduCore
import io.agora.agoraeducore.core.context.AgoraEduContextMediaSourceState
import io.agora.agoraeducore.core.context.AgoraEduContextStreamInfo
import io.agora.agoraeducore.core.context.AgoraEduContextVideoSourceType
import io.agora.agoraeducore.core.internal.edu.common.bean.roompre.DeviceStateBean
import io.agora.agoraeducore.core.internal.framework.impl.providers.UserDataProvider
import io.agora.agoraeducore.core.internal.log.LogX

internal class StreamCompat(private val eduCore: AgoraEduCore, private val dataProvider: UserDataProvider){
    private val tag = "StreamCompat"

    private val deviceKey = "device"

    /**
     * Unknown codes and null fall back to Close, so a device entry without a camera value gives a
     * closed video source.
     */
    private fun convertStateValue(integer: Int?): AgoraEduContextMediaSourceState {
        return when (integer) {
            0 -> AgoraEduContextMediaSourceState.Error
            2 -> AgoraEduContextMediaSourceState.Close
            1 -> AgoraEduContextMediaSourceState.Open
            else -> {
                AgoraEduContextMediaSourceState.Close
            }
        }
    }

    fun repairStreamInfo(info: AgoraEduContextStreamInfo){
        val userUuid = info.owner.userUuid

        if (eduCore.localUser()?.userInfo?.userUuid == userUuid || info.videoSourceType == AgoraEduContextVideoSourceType.Screen){
            return
        }

        // If the owner is not in allUsers or has no properties, info keeps its current states.
        val userInfo = dataProvider.allUsers.firstOrNull { it.userUuid == userUuid }
        val userProperties = userInfo?.userProperties
        if (userProperties != null){
            // A missing key prints as "null" through Kotlin's nullable toString. If no bean
            // results, both states become Close. For example, camera 1 with mic 0 gives video Open
            // and audio Error.
            val deviceJsonStr = userProperties[deviceKey].toString()
            try {
                val deviceBean = Gson().fromJson<DeviceStateBean>(deviceJsonStr, DeviceStateBean::class.java)
                val videoState = convertStateValue(deviceBean?.camera)
                val audioState = convertStateValue(deviceBean?.mic)
                info.videoSourceState = videoState
                info.audioSourceState = audioState
            } catch (e: JsonSyntaxException) {
                // Malformed JSON is only logged, and info keeps its earlier states. Exceptions of
                // other types are not caught here.
                LogX.e(tag,"userProperties.device of user[$userUuid] is not expected, please check.")
            }

        }
    }

}
