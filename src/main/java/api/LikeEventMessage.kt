package api

/**
 * Event data of a like change (event code 201): the circle, its new like status (1 liked) and
 * count.
 */
data class LikeEventMessage(
    val circleId: Int,
    val likeStatus: Int,
    val likeCount: Int
)
