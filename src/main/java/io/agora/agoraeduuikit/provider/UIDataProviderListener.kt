package io.agora.agoraeduuikit.provider

/**
 * What the kit's UIDataProvider tells the components: the room's users, the students on stage
 * (co-hosts), hands, volumes and screen shares.
 */
interface UIDataProviderListener {
    fun onUserListChanged(userList: List<AgoraUIUserDetailInfo>)

    fun onCoHostListChanged(userList: List<AgoraUIUserDetailInfo>)

    fun onUserHandsWave(userUuid: String, duration: Int, extraInfo: Map<String, Any>?)

    fun onUserHandsDown(userUuid: String, extraInfo: Map<String, Any>?)

    fun onLocalUserKickedOut()

    fun onHandsWaveEnable(enable: Boolean)

    fun onVolumeChanged(volume: Int, streamUuid: String)

    fun onAudioMixingStateChanged(state: Int, reason: Int)

    fun onScreenShareStart(info: AgoraUIUserDetailInfo)

    fun onScreenShareStop(info: AgoraUIUserDetailInfo)
}
