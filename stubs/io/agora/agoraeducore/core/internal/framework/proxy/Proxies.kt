/*
 * Stand-in for the classroom core SDK's proxies (io.agora.agoraeducore.core.internal.framework.proxy):
 * the stream proxy publishes and mutes streams on the in-memory server (EduServer); room types.
 */
package io.agora.agoraeducore.core.internal.framework.proxy

import io.agora.agoraeducore.core.internal.education.impl.stream.data.request.EduUpsertStreamsBody
import io.agora.agoraeducore.core.internal.framework.data.EduCallback
import io.agora.agoraeducore.core.internal.framework.data.EduError
import io.agora.agoraeducore.core.internal.framework.data.EduStreamInfo
import io.agora.agoraeducore.core.internal.server.EduServer

enum class RoomType(val value: Int) {
    ONE_ON_ONE(0), LARGE_CLASS(2), SMALL_CLASS(4)
}

class ProxyManager(private val roomUuid: String) {
    enum class ProxyType { Stream }

    private val streamProxy = StreamProxy(roomUuid)

    fun getProxy(type: ProxyType): Any? = when (type) {
        ProxyType.Stream -> streamProxy
    }
}

class StreamProxy(private val roomUuid: String) {
    enum class MediaStreamType { Audio, Video, Both }

    enum class VideoResolution { High, Low }

    class StreamLocalVideoOptions(
        val width: Int,
        val height: Int,
        val frameRate: Int,
        val bitRate: Int,
        val mirror: Boolean
    )

    fun setStreamPublished(streams: List<EduStreamInfo>, type: MediaStreamType, callback: EduCallback<Boolean>) {
        setMedia(streams.map { it.streamUuid }, type, true, callback)
    }

    fun setStreamMuted(streams: List<EduStreamInfo>, type: MediaStreamType, callback: EduCallback<Boolean>) {
        setMedia(streams.map { it.streamUuid }, type, false, callback)
    }

    /** Forbidding a medium (flag 1) turns it off; allowing it (flag 0) turns it on; null leaves it. */
    fun setStreamPublishedMuted(body: EduUpsertStreamsBody, type: MediaStreamType, callback: EduCallback<Boolean>) {
        for (req in body.streams) {
            val ok = EduServer.updateStream(roomUuid, req.streamUuid,
                req.videoForbid?.let { it == 0 }, req.audioForbid?.let { it == 0 })
            if (!ok) {
                callback.onFailure(EduError(404, "stream ${req.streamUuid} not found"))
                return
            }
        }
        callback.onSuccess(true)
    }

    /** Nothing is received here, so any level is taken. */
    fun setRemoteVideoSubscribeLevel(stream: EduStreamInfo, resolution: VideoResolution): EduError? = null

    /** Nothing is sent here, so any configuration is taken. */
    fun setLocalVideoStreamConfig(stream: EduStreamInfo, options: StreamLocalVideoOptions): EduError? = null

    private fun setMedia(streamUuids: List<String>, type: MediaStreamType, on: Boolean, callback: EduCallback<Boolean>) {
        val video = if (type != MediaStreamType.Audio) on else null
        val audio = if (type != MediaStreamType.Video) on else null
        for (uuid in streamUuids) {
            if (!EduServer.updateStream(roomUuid, uuid, video, audio)) {
                callback.onFailure(EduError(404, "stream $uuid not found"))
                return
            }
        }
        callback.onSuccess(true)
    }
}
