package model

/** A published stream of a live room: its media id, whether video and audio are on, and whose it is. */
data class MediaState(
    val mediaId: String?,
    val isVideoOn: Boolean,
    val isAudioOn: Boolean,
    val user: UserInfo
)
