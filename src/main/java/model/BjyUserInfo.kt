package model

import java.io.Serializable

/**
 * Who enters a lesson's room on the first live provider, and which room: the room id, the
 * signed token ("sign") the backend issued for it, the user's number, name, avatar and role,
 * and the chat group the user belongs to. It travels as the room screens' "arg_room_enter_param"
 * extra. A replay is addressed by roomId and sessionId (0: the whole lesson).
 */
data class BjyUserInfo @JvmOverloads constructor(
    val platform: BjyPlatform,
    val roomId: Long,
    val sign: String?,
    val number: String?,
    val name: String?,
    val avatar: String?,
    val role: Int,
    val groupId: Int,
    val sessionId: Long = 0L
) : Serializable
