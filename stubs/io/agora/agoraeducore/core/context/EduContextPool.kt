/*
 * Stand-in for the classroom core SDK's context pool: the user, stream, room, monitor and media
 * contexts the UI kit reads the room through, each with its handlers. They read the in-memory core
 * (AgoraEduCore) and its data provider.
 */
package io.agora.agoraeducore.core.context

import io.agora.agoraeducore.core.AgoraEduCore
import io.agora.agoraeducore.core.internal.framework.impl.providers.BaseUserDataProviderListener
import io.agora.agoraeducore.core.internal.framework.proxy.StreamProxy
import io.agora.agoraeducore.core.internal.rte.module.impl.RteEngineImpl
import java.util.concurrent.CopyOnWriteArrayList

interface IUserHandler {
    fun onRemoteUserJoined(user: AgoraEduContextUserInfo) {}

    fun onRemoteUserLeft(user: AgoraEduContextUserInfo, operator: AgoraEduContextUserInfo?, reason: EduContextUserLeftReason?) {}

    fun onUserUpdated(user: AgoraEduContextUserInfo, operator: AgoraEduContextUserInfo?) {}
}

interface IStreamHandler {
    fun onStreamJoined(streamInfo: AgoraEduContextStreamInfo) {}

    fun onStreamLeft(streamInfo: AgoraEduContextStreamInfo, operatorUser: AgoraEduContextUserInfo?) {}

    fun onStreamUpdated(streamInfo: AgoraEduContextStreamInfo, operatorUser: AgoraEduContextUserInfo?) {}
}

interface IMonitorHandler {
    fun onLocalNetworkQualityUpdated(quality: EduContextNetworkQuality) {}
}

open class HandlerContext<H> {
    val handlers = CopyOnWriteArrayList<H>()

    fun addHandler(handler: H) {
        if (!handlers.contains(handler)) {
            handlers.add(handler)
        }
    }

    fun removeHandler(handler: H) {
        handlers.remove(handler)
    }

    fun forEachHandler(action: (H) -> Unit) {
        handlers.forEach(action)
    }
}

class UserContext internal constructor(private val core: AgoraEduCore) : HandlerContext<IUserHandler>() {
    init {
        core.dataProvider.registerListener(object : BaseUserDataProviderListener() {
            override fun onUserJoined(userInfo: AgoraEduContextUserInfo) =
                forEachHandler { it.onRemoteUserJoined(userInfo) }

            override fun onUserUpdated(userInfo: AgoraEduContextUserInfo, operator: AgoraEduContextUserInfo?) =
                forEachHandler { it.onUserUpdated(userInfo, operator) }

            override fun onUserLeft(userInfo: AgoraEduContextUserInfo, operator: AgoraEduContextUserInfo?, reason: EduContextUserLeftReason?) =
                forEachHandler { it.onRemoteUserLeft(userInfo, operator, reason) }
        })
    }

    fun getLocalUserInfo(): AgoraEduContextUserInfo? =
        core.localUser()?.userInfo?.let { core.dataProvider.toEduContextUserInfo(it) }

    /** The users online in the room, the local user among them. */
    fun getAllUserList(): List<AgoraEduContextUserInfo> =
        core.dataProvider.allUsers.map { core.dataProvider.toEduContextUserInfo(it) }
}

class StreamContext internal constructor(private val core: AgoraEduCore) : HandlerContext<IStreamHandler>() {
    fun getAllStreamList(): List<AgoraEduContextStreamInfo> = core.streamManager?.getAllStreamInfo() ?: emptyList()

    fun getMyStreamInfo(): AgoraEduContextStreamInfo? = core.streamManager?.getMyStreamInfo()

    /** Turns the local user's audio or video on or off; every member hears it. False when the user has no stream. */
    fun publishLocalMedia(type: StreamProxy.MediaStreamType, publish: Boolean): Boolean {
        val mine = getMyStreamInfo() ?: return false
        core.streamManager?.publishMediaStream(listOf(mine.streamUuid), publish, type)
        return true
    }
}

class RoomContext internal constructor(private val core: AgoraEduCore) {
    val roomInfo: AgoraEduContextRoomInfo?
        get() = core.eduRoom
}

class MonitorContext internal constructor() : HandlerContext<IMonitorHandler>()

/** The local speaker (on or off) and camera (front or back), set on the RTC engine. */
class MediaContext internal constructor() {
    var speakerOn = true
        set(value) {
            field = value
            RteEngineImpl.getRtcEngineEx().setEnableSpeakerphone(value)
        }

    var frontCamera = true
        set(value) {
            if (field != value) {
                RteEngineImpl.getRtcEngineEx().switchCamera()
            }
            field = value
        }
}

class EduContextPool internal constructor(core: AgoraEduCore) {
    private val userContext = UserContext(core)
    private val streamContext = StreamContext(core)
    private val roomContext = RoomContext(core)
    private val monitorContext = MonitorContext()
    private val mediaContext = MediaContext()

    fun userContext(): UserContext? = userContext

    fun streamContext(): StreamContext? = streamContext

    fun roomContext(): RoomContext? = roomContext

    fun monitorContext(): MonitorContext? = monitorContext

    fun mediaContext(): MediaContext? = mediaContext
}
