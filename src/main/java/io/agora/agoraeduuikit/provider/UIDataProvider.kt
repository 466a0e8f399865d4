/*
 * Keeps no user list of its own. Every query and every core callback rebuilds the list from the
 * user and stream contexts, then pushes both the full list and its co-host subset to each
 * listener. Construction registers the two handlers with the core, and release removes them and
 * drops the listeners, so release must run for the callbacks to stop. Only onUserListChanged and
 * onCoHostListChanged are called from here.
 */
package io.agora.agoraeduuikit.provider

import io.agora.agoraeducore.core.AgoraEduCore
import io.agora.agoraeducore.core.context.AgoraEduContextMediaSourceState
import io.agora.agoraeducore.core.context.AgoraEduContextStreamInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserRole
import io.agora.agoraeducore.core.context.AgoraEduContextVideoSourceType
import io.agora.agoraeducore.core.context.EduContextUserLeftReason
import io.agora.agoraeducore.core.context.IStreamHandler
import io.agora.agoraeducore.core.context.IUserHandler
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Turns the core's users and streams into the kit's user list and tells the listeners again
 * whenever someone joins, leaves or changes a stream. Co-hosts are the students who have a
 * camera stream, whatever its audio and video.
 */
class UIDataProvider(private val eduCore: AgoraEduCore) {
    /**
     * Copy-on-write, so notification can iterate while listeners add or remove themselves;
     * addIfAbsent keeps one entry per listener.
     */
    private val listeners = CopyOnWriteArrayList<UIDataProviderListener>()

    private val userHandler = object : IUserHandler {
        // Joins, leaves and updates all trigger the same full rebuild; the event's details are not
        // used.
        override fun onRemoteUserJoined(user: AgoraEduContextUserInfo) = notifyUserListChanged()

        override fun onRemoteUserLeft(user: AgoraEduContextUserInfo, operator: AgoraEduContextUserInfo?, reason: EduContextUserLeftReason?) =
            notifyUserListChanged()

        override fun onUserUpdated(user: AgoraEduContextUserInfo, operator: AgoraEduContextUserInfo?) = notifyUserListChanged()
    }

    private val streamHandler = object : IStreamHandler {
        override fun onStreamJoined(streamInfo: AgoraEduContextStreamInfo) = notifyUserListChanged()

        override fun onStreamLeft(streamInfo: AgoraEduContextStreamInfo, operatorUser: AgoraEduContextUserInfo?) = notifyUserListChanged()

        override fun onStreamUpdated(streamInfo: AgoraEduContextStreamInfo, operatorUser: AgoraEduContextUserInfo?) = notifyUserListChanged()
    }

    /**
     * A null context is skipped here, and it contributes no users or streams later either.
     */
    init {
        eduCore.eduContextPool().userContext()?.addHandler(userHandler)
        eduCore.eduContextPool().streamContext()?.addHandler(streamHandler)
    }

    /** The listener hears the current lists at once, then every change. */
    fun addListener(listener: UIDataProviderListener) {
        // The first delivery runs on the caller's thread before addListener returns, even for a
        // listener that was already added.
        listeners.addIfAbsent(listener)
        val users = getUserList()
        listener.onUserListChanged(users)
        listener.onCoHostListChanged(users.filter { it.isCoHost })
    }

    fun removeListener(listener: UIDataProviderListener) {
        listeners.remove(listener)
    }

    fun getUserList(): List<AgoraUIUserDetailInfo> {
        val pool = eduCore.eduContextPool()
        // Null contexts read as empty lists, so the result is empty rather than an error.
        val streams = pool.streamContext()?.getAllStreamList() ?: emptyList()
        return (pool.userContext()?.getAllUserList() ?: emptyList()).map { user ->
            val camera = streams.firstOrNull {
                it.owner.userUuid == user.userUuid && it.videoSourceType == AgoraEduContextVideoSourceType.Camera
            }
            // False both when the source is closed and when there is no camera stream. For
            // example, a student whose camera stream has video Open and audio Closed is a co-host
            // with hasVideo true and hasAudio false.
            val hasAudio = camera?.audioSourceState == AgoraEduContextMediaSourceState.Open
            val hasVideo = camera?.videoSourceState == AgoraEduContextMediaSourceState.Open
            AgoraUIUserDetailInfo(
                user.userUuid,
                user.userName,
                user.role,
                user.role == AgoraEduContextUserRole.Student && camera != null,
                camera?.streamUuid,
                hasAudio,
                hasVideo
            )
        }
    }

    /**
     * After this the core no longer calls in and no listener hears anything.
     */
    fun release() {
        eduCore.eduContextPool().userContext()?.removeHandler(userHandler)
        eduCore.eduContextPool().streamContext()?.removeHandler(streamHandler)
        listeners.clear()
    }

    private fun notifyUserListChanged() {
        val users = getUserList()
        // Computed once per change, and the same lists go to every listener.
        val coHosts = users.filter { it.isCoHost }
        listeners.forEach {
            it.onUserListChanged(users)
            it.onCoHostListChanged(coHosts)
        }
    }
}
