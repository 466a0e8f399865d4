/*
 * Stand-in for the classroom service (the server side of the classroom core SDK): rooms kept in
 * memory in this process. A user who joins is listed in the room with one camera stream, which
 * is published (audio and video on) for the teacher, and for students in one-to-one and small
 * classes; a lecture's students join without one. Each member's listener hears the others join,
 * leave and change their streams.
 */
package io.agora.agoraeducore.core.internal.server

import io.agora.agoraeducore.core.context.AgoraEduContextRoomInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserRole
import io.agora.agoraeducore.core.internal.framework.data.EduStreamInfo
import io.agora.agoraeducore.core.internal.framework.data.EduUserInfo
import io.agora.agoraeducore.core.internal.framework.proxy.RoomType

object EduServer {
    interface RoomListener {
        fun onUserJoined(user: EduUserInfo)

        fun onUserLeft(user: EduUserInfo)

        fun onStreamJoined(stream: EduStreamInfo)

        fun onStreamUpdated(stream: EduStreamInfo)

        fun onStreamLeft(stream: EduStreamInfo)
    }

    /** What a user finds on joining: the room, everyone in it (the user too) and their streams. */
    class JoinResult(val room: AgoraEduContextRoomInfo, val users: List<EduUserInfo>, val streams: List<EduStreamInfo>)

    private class Room(val info: AgoraEduContextRoomInfo) {
        val users = LinkedHashMap<String, EduUserInfo>()
        val streams = LinkedHashMap<String, EduStreamInfo>()
        val listeners = LinkedHashMap<String, RoomListener>()
    }

    private val rooms = HashMap<String, Room>()
    private var nextStreamId = 1

    /** The first user to join makes the room with its name and type; a user joining again replaces the old entry. */
    @Synchronized
    fun join(roomUuid: String, roomName: String, roomType: Int, user: EduUserInfo, listener: RoomListener?): JoinResult {
        val room = rooms.getOrPut(roomUuid) { Room(AgoraEduContextRoomInfo(roomUuid, roomName, roomType)) }
        if (room.users.containsKey(user.userUuid)) {
            leave(roomUuid, user.userUuid)
        }
        room.users[user.userUuid] = user
        val publish = user.role == AgoraEduContextUserRole.Teacher || room.info.roomType != RoomType.LARGE_CLASS.value
        val stream = EduStreamInfo((nextStreamId++).toString(), "camera", user, hasVideo = publish, hasAudio = publish)
        room.streams[stream.streamUuid] = stream
        room.listeners.values.forEach {
            it.onUserJoined(user)
            it.onStreamJoined(stream)
        }
        if (listener != null) {
            room.listeners[user.userUuid] = listener
        }
        return JoinResult(room.info, room.users.values.toList(), room.streams.values.toList())
    }

    /** Drops the user, the user's streams and listener; the others hear the streams go, then the user. */
    @Synchronized
    fun leave(roomUuid: String, userUuid: String) {
        val room = rooms[roomUuid] ?: return
        val user = room.users.remove(userUuid) ?: return
        room.listeners.remove(userUuid)
        val gone = room.streams.values.filter { it.owner.userUuid == userUuid }
        gone.forEach { room.streams.remove(it.streamUuid) }
        room.listeners.values.forEach { l ->
            gone.forEach { l.onStreamLeft(it) }
            l.onUserLeft(user)
        }
    }

    /** Turns a stream's video and/or audio on or off (null leaves it); every member hears it. False if no such stream. */
    @Synchronized
    fun updateStream(roomUuid: String, streamUuid: String, video: Boolean?, audio: Boolean?): Boolean {
        val room = rooms[roomUuid] ?: return false
        val old = room.streams[streamUuid] ?: return false
        val stream = old.copy(hasVideo = video ?: old.hasVideo, hasAudio = audio ?: old.hasAudio)
        room.streams[streamUuid] = stream
        room.listeners.values.forEach { it.onStreamUpdated(stream) }
        return true
    }

    @Synchronized
    fun users(roomUuid: String): List<EduUserInfo> = rooms[roomUuid]?.users?.values?.toList() ?: emptyList()
}
