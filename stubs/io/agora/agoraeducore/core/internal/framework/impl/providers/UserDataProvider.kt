/*
 * Stand-in for the classroom core SDK's user and stream data provider: keeps the room's users and
 * streams in the kit's caches (UserInfoCache, StreamInfoCache) and tells its listeners of each
 * change that the in-memory server (EduServer) reports.
 */
package io.agora.agoraeducore.core.internal.framework.impl.providers

import io.agora.agoraeducore.core.context.AgoraEduContextMediaSourceState
import io.agora.agoraeducore.core.context.AgoraEduContextStreamInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserInfo
import io.agora.agoraeducore.core.context.EduContextUserLeftReason
import io.agora.agoraeducore.core.internal.framework.data.EduStreamInfo
import io.agora.agoraeducore.core.internal.framework.data.EduUserInfo
import java.util.concurrent.CopyOnWriteArrayList

open class BaseUserDataProviderListener : UserDataProviderListener {
    override fun onUserJoined(userInfo: AgoraEduContextUserInfo) {}

    override fun onUserUpdated(userInfo: AgoraEduContextUserInfo, operator: AgoraEduContextUserInfo?) {}

    override fun onUserLeft(userInfo: AgoraEduContextUserInfo, operator: AgoraEduContextUserInfo?, reason: EduContextUserLeftReason?) {}

    override fun onStreamJoined(streamInfo: AgoraEduContextStreamInfo) {}

    override fun onStreamUpdated(streamInfo: AgoraEduContextStreamInfo, operator: AgoraEduContextUserInfo?) {}

    override fun onStreamLeft(streamInfo: AgoraEduContextStreamInfo, operator: AgoraEduContextUserInfo?) {}

    override fun onUserPropertiesUpdated(
        changedProperties: Map<String, Any>,
        userInfo: AgoraEduContextUserInfo,
        type: Int,
        action: Int,
        json: String,
        cause: Map<String, Any>?,
        fromUser: AgoraEduContextUserInfo?
    ) {}
}

class UserDataProvider {
    private val userInfoCache = UserInfoCache()
    private val streamInfoCache = StreamInfoCache()
    private val listeners = CopyOnWriteArrayList<UserDataProviderListener>()

    fun registerListener(listener: UserDataProviderListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListeners(listener: UserDataProviderListener) {
        listeners.remove(listener)
    }

    /** The users online now. */
    val allUsers: List<EduUserInfo>
        get() = userInfoCache.getAllUserInfo()

    val allStreamInfo: List<EduStreamInfo>
        get() = streamInfoCache.getStreamList()

    fun getUserStreams(userUuid: String): List<EduStreamInfo> = streamInfoCache.getStreamInfoByUserUuid(userUuid)

    fun getStreamInfo(streamUuid: String): EduStreamInfo? = streamInfoCache.getStreamInfoByStreamUuid(streamUuid)

    fun toEduContextUserInfo(user: EduUserInfo): AgoraEduContextUserInfo =
        AgoraEduContextUserInfo(user.userUuid, user.userName, user.role, user.userProperties)

    fun toEduContextStreamInfo(stream: EduStreamInfo): AgoraEduContextStreamInfo =
        AgoraEduContextStreamInfo(
            stream.streamUuid,
            stream.streamName,
            toEduContextUserInfo(stream.owner),
            stream.videoSourceType,
            if (stream.hasVideo) AgoraEduContextMediaSourceState.Open else AgoraEduContextMediaSourceState.Close,
            if (stream.hasAudio) AgoraEduContextMediaSourceState.Open else AgoraEduContextMediaSourceState.Close
        )

    internal fun initData(users: List<EduUserInfo>, streams: List<EduStreamInfo>) {
        userInfoCache.initCache(users)
        streamInfoCache.initCache(streams)
    }

    internal fun addUser(user: EduUserInfo) {
        userInfoCache.insertUserInfo(user)
        listeners.forEach { it.onUserJoined(toEduContextUserInfo(user)) }
    }

    internal fun removeUser(user: EduUserInfo) {
        userInfoCache.removeUserInfo(user)
        listeners.forEach { it.onUserLeft(toEduContextUserInfo(user), null, EduContextUserLeftReason.Normal) }
    }

    internal fun addStream(stream: EduStreamInfo) {
        streamInfoCache.insertEduStreamInfo(stream)
        listeners.forEach { it.onStreamJoined(toEduContextStreamInfo(stream)) }
    }

    internal fun updateStream(stream: EduStreamInfo) {
        streamInfoCache.insertEduStreamInfo(stream)
        listeners.forEach { it.onStreamUpdated(toEduContextStreamInfo(stream), null) }
    }

    internal fun removeStream(stream: EduStreamInfo) {
        streamInfoCache.removeStreamInfo(stream)
        listeners.forEach { it.onStreamLeft(toEduContextStreamInfo(stream), null) }
    }

    internal fun recycle() {
        listeners.clear()
        userInfoCache.recycle()
        streamInfoCache.recycle()
    }
}
