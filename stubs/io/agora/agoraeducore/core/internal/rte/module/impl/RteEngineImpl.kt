/*
 * Stand-in for the classroom core SDK's media layer over the RTC engine: one RtcEngine (the
 * in-memory stand-in) joined to the room's channel; publishing and muting the local stream mute
 * or unmute its audio and video there. Returns 0 on success, -7 when no engine is made yet.
 */
package io.agora.agoraeducore.core.internal.rte.module.impl

import android.content.Context
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine

object RteEngineImpl {
    private const val NOT_INITIALIZED = -7
    private var engine: RtcEngine? = null

    fun init(context: Context, appId: String) {
        engine = RtcEngine.create(context, appId, object : IRtcEngineEventHandler() {})
    }

    fun joinChannel(channel: String, token: String?, uid: Int): Int =
        engine?.joinChannel(token, channel, null, uid) ?: NOT_INITIALIZED

    fun leaveChannel() {
        if (engine != null) {
            engine = null
            RtcEngine.destroy()
        }
    }

    fun getRtcEngineEx(): RtcEngine = engine ?: throw IllegalStateException("RTC engine not created")

    fun muteLocalStream(roomUuid: String, streamUuid: String, videoMute: Boolean, audioMute: Boolean): Int {
        val e = engine ?: return NOT_INITIALIZED
        e.muteLocalVideoStream(videoMute)
        return e.muteLocalAudioStream(audioMute)
    }

    fun muteLocalAudioStream(roomUuid: String, streamUuid: String, mute: Boolean): Int =
        engine?.muteLocalAudioStream(mute) ?: NOT_INITIALIZED

    fun muteLocalVideoStream(roomUuid: String, streamUuid: String, mute: Boolean): Int =
        engine?.muteLocalVideoStream(mute) ?: NOT_INITIALIZED

    /** No remote media arrives here, so subscribing only needs an engine. */
    fun muteRemoteStream(roomUuid: String, localStreamUuid: String, streamUuid: String, audioSub: Boolean, videoSub: Boolean): Int =
        if (engine != null) 0 else NOT_INITIALIZED

    fun publish(roomUuid: String, streamUuid: String): Int = muteLocalStream(roomUuid, streamUuid, false, false)

    fun unPublish(roomUuid: String, streamUuid: String): Int = muteLocalStream(roomUuid, streamUuid, true, true)

    fun setClientRole2(roomUuid: String, streamUuid: String, role: Int, latencyLevel: Int): Int =
        engine?.setClientRole(role) ?: NOT_INITIALIZED

    fun enableDualStreamMode(enable: Boolean): Int = if (engine != null) 0 else NOT_INITIALIZED
}
