/*
 * Gives empty bodies for these UIDataProviderListener callbacks, so a listener can extend this
 * open class and override only the events it needs; any callback left alone does nothing when
 * invoked.
 */
package io.agora.agoraeduuikit.provider

open class UIDataProviderListenerImpl : UIDataProviderListener {
    override fun onUserListChanged(userList: List<AgoraUIUserDetailInfo>) {
    }

    override fun onCoHostListChanged(userList: List<AgoraUIUserDetailInfo>) {
    }

    /**
     * The empty body ignores duration and extraInfo, which may be null.
     */
    override fun onUserHandsWave(
        userUuid: String,
        duration: Int,
        extraInfo: Map<String, Any>?
    ) {
    }

    override fun onUserHandsDown(userUuid: String, extraInfo: Map<String, Any>?) {
    }

    override fun onLocalUserKickedOut() {
    }

    override fun onHandsWaveEnable(enable: Boolean) {
    }

    override fun onVolumeChanged(volume: Int, streamUuid: String) {
    }

    override fun onAudioMixingStateChanged(state: Int, reason: Int) {
    }

    /**
     * Screen-share start and stop are ignored unless a subclass overrides them.
     */
    override fun onScreenShareStart(info: AgoraUIUserDetailInfo) {

    }

    override fun onScreenShareStop(info: AgoraUIUserDetailInfo) {

    }


}
