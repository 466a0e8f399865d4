/* Stand-in for the classroom core SDK's launch configuration: who joins which room, and how. */
package io.agora.agoraeducore.core.internal.launch

import java.io.Serializable

data class AgoraEduLaunchConfig(
    val userName: String,
    val userUuid: String,
    val roomName: String,
    val roomUuid: String,
    val roleType: Int,
    val roomType: Int,
    val rtmToken: String?,
    val region: String?,
    val appId: String,
    val privateParams: HashMap<String, String>
) : Serializable
