/*
 * Stand-in for the classroom core SDK (AgoraEduCore): joins one room of the in-memory classroom
 * service (EduServer) as the launch configuration says, keeps the room's users and streams in its
 * data provider, runs the kit's stream manager over them and joins the RTC stand-in's channel.
 */
package io.agora.agoraeducore.core

import android.content.Context
import io.agora.agoraeducore.core.context.AgoraEduContextRoomInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserRole
import io.agora.agoraeducore.core.context.EduContextCallback
import io.agora.agoraeducore.core.context.EduContextPool
import io.agora.agoraeducore.core.internal.education.impl.Constants
import io.agora.agoraeducore.core.internal.framework.data.EduLocalUser
import io.agora.agoraeducore.core.internal.framework.data.EduStreamInfo
import io.agora.agoraeducore.core.internal.framework.data.EduUserInfo
import io.agora.agoraeducore.core.internal.framework.impl.managers.StreamManager
import io.agora.agoraeducore.core.internal.framework.impl.providers.UserDataProvider
import io.agora.agoraeducore.core.internal.framework.proxy.ProxyManager
import io.agora.agoraeducore.core.internal.launch.AgoraEduLaunchConfig
import io.agora.agoraeducore.core.internal.rte.module.impl.RteEngineImpl
import io.agora.agoraeducore.core.internal.server.EduServer

class AgoraEduCore(private val context: Context, val config: AgoraEduLaunchConfig) {
    /** Whether stream states must be repaired from the users' "device" property (old servers); not here. */
    class Compat(val isCompat: Boolean)

    internal val dataProvider = UserDataProvider()
    internal var streamManager: StreamManager? = null
    private var localUser: EduLocalUser? = null
    private val contextPool = EduContextPool(this)
    private val compat = Compat(false)

    var eduRoom: AgoraEduContextRoomInfo? = null
        private set

    private val roomListener = object : EduServer.RoomListener {
        override fun onUserJoined(user: EduUserInfo) = dataProvider.addUser(user)

        override fun onUserLeft(user: EduUserInfo) = dataProvider.removeUser(user)

        override fun onStreamJoined(stream: EduStreamInfo) = dataProvider.addStream(stream)

        override fun onStreamUpdated(stream: EduStreamInfo) = dataProvider.updateStream(stream)

        override fun onStreamLeft(stream: EduStreamInfo) = dataProvider.removeStream(stream)
    }

    fun localUser(): EduLocalUser? = localUser

    fun eduContextPool(): EduContextPool = contextPool

    fun compat(): Compat = compat

    fun join(callback: EduContextCallback<Unit>) {
        val me = EduUserInfo(config.userUuid, config.userName, AgoraEduContextUserRole.fromValue(config.roleType))
        val result = EduServer.join(config.roomUuid, config.roomName, config.roomType, me, roomListener)
        Constants.APPID = config.appId
        localUser = EduLocalUser(me)
        eduRoom = result.room
        dataProvider.initData(result.users, result.streams)
        streamManager = StreamManager(dataProvider, this, ProxyManager(config.roomUuid))
        RteEngineImpl.init(context, config.appId)
        val myStream = result.streams.firstOrNull { it.owner.userUuid == me.userUuid }
        RteEngineImpl.joinChannel(config.roomUuid, config.rtmToken, myStream?.streamUuid?.toIntOrNull() ?: 0)
        callback.onSuccess(Unit)
    }

    /** Leaves the room and the channel; the others hear the local user go. */
    fun release() {
        if (localUser == null) {
            return
        }
        EduServer.leave(config.roomUuid, config.userUuid)
        RteEngineImpl.leaveChannel()
        streamManager?.recycle()
        streamManager = null
        dataProvider.recycle()
        localUser = null
    }
}
