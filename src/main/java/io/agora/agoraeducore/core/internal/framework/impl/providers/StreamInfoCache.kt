/*
 * Keeps a room's streams in three maps: one keyed by stream uuid, one grouping streams under their
 * owner's user uuid, and one mapping stream uuid to owner uuid. Insert and remove each write all
 * three maps for the same stream, so lookups by stream, by user and by publisher stay in step.
 * Every public method is @Synchronized on the instance, and the list overloads call the
 * single-item ones while already holding that same reentrant lock. Readers get each stored value
 * passed through copy().
 */
package io.agora.agoraeducore.core.internal.framework.impl.providers

import com.google.gson.Gson
import io.agora.agoraeducore.core.internal.framework.data.EduStreamInfo

internal class StreamInfoCache {
    private val tag = "StreamInfoCache"

    private val streamUuidMap = mutableMapOf<String, EduStreamInfo>()

    /**
     * Inner map is keyed by stream uuid, so a user who owns two streams has two entries under one
     * user uuid.
     */
    private val userUuidMap = mutableMapOf<String, MutableMap<String, EduStreamInfo>>()

    private val streamToUserMap = mutableMapOf<String, String>()

    @Synchronized
    fun initCache(streamList: List<EduStreamInfo>) {
        streamUuidMap.clear()
        userUuidMap.clear()
        insertEduStreamInfo(streamList)
    }

    @Synchronized
    fun insertEduStreamInfo(streamList: List<EduStreamInfo>) {
        streamList.forEach {
            insertEduStreamInfo(it)
        }
    }

    @Synchronized
    fun insertEduStreamInfo(streamInfo: EduStreamInfo) {
        val streamUuid = streamInfo.streamUuid
        // An existing stream uuid is overwritten, so inserting it again replaces the entry instead
        // of adding a duplicate.
        streamUuidMap[streamUuid] = streamInfo

        // Creates the user's inner map on their first stream; the !! on the next write depends on
        // this step.
        if (userUuidMap[streamInfo.owner.userUuid] == null) {
            userUuidMap[streamInfo.owner.userUuid] = mutableMapOf()
        }
        userUuidMap[streamInfo.owner.userUuid]!![streamUuid] = streamInfo

        streamToUserMap[streamUuid] = streamInfo.owner.userUuid
    }

    @Synchronized
    fun removeStreamInfo(streamList: List<EduStreamInfo>) {
        streamList.forEach {
            removeStreamInfo(it)
        }
    }

    @Synchronized
    fun removeStreamInfo(streamInfo: EduStreamInfo) {
        val streamUuid = streamInfo.streamUuid
        streamUuidMap.remove(streamUuid)

        // A user with no entry is ignored, and an inner map that becomes empty is kept, which is
        // why hasStreams checks for emptiness and not only presence.
        userUuidMap[streamInfo.owner.userUuid]?.remove(streamUuid)

        streamToUserMap.remove(streamUuid)
    }

    @Synchronized
    fun recycle() {
        userUuidMap.clear()
        streamUuidMap.clear()
    }

    @Synchronized
    fun getStreamInfoByStreamUuid(streamUuid: String): EduStreamInfo? {
        return streamUuidMap[streamUuid]?.copy()
    }

    @Synchronized
    fun getStreamInfoByUserUuid(userUuid: String): List<EduStreamInfo> {
        val result = mutableListOf<EduStreamInfo>()
        userUuidMap[userUuid]?.entries?.forEach {
            result.add(it.value.copy())
        }
        return result
    }

    @Synchronized
    fun getStreamList(): List<EduStreamInfo> {
        val result = mutableListOf<EduStreamInfo>()

        streamUuidMap.entries.forEach {
            result.add(it.value.copy())
        }

        return result
    }

    @Synchronized
    fun getStreamPublisher(streamUuid: String): String? {
        return streamToUserMap[streamUuid]
    }

    @Synchronized
    fun hasStreams(userUuid: String): Boolean {
        val streams = userUuidMap[userUuid]
        // True only if the user has at least one stream; an emptied inner map counts as none.
        return !streams.isNullOrEmpty()
    }

    /**
     * Synchronized, so it cannot run while another thread changes userUuidMap.
     */
    @Synchronized
    fun toGsonString(): String {
        // Serializes only the per-user grouping, giving JSON of user uuid to an object of stream
        // uuid to stream.
        return Gson().toJson(userUuidMap)
    }
}
