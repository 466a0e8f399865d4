package model

/**
 * A user of a live or replay room as the room screens show it: id, display name, avatar, role in
 * the room and the client (end type) the user is on. Converted from the live kit's user model by
 * app.convert (toUserInfo).
 */
data class UserInfo(
    val uid: String?,
    val name: String?,
    val avatar: String?,
    val role: Role,
    val platform: EndType
)
