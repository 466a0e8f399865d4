/*
 * Declares the callbacks delivered for user and stream joins, updates and leaves, and for user
 * property changes, either for one user or as a batch of events. Operator, reason, cause and
 * fromUser parameters are nullable, so handlers must accept events that carry no acting user or
 * cause. Only onUserPropertiesListUpdated has a default empty body, so an implementer must
 * override every other method but may leave the batch form alone.
 */
package io.agora.agoraeducore.core.internal.framework.impl.providers

import io.agora.agoraeducore.core.context.AgoraEduContextStreamInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserInfo
import io.agora.agoraeducore.core.context.EduContextUserLeftReason
import io.agora.agoraeducore.core.context.user.FcrEventBatch
import io.agora.agoraeducore.core.context.user.FcrUserPropertiesEvent

interface UserDataProviderListener {
    fun onUserJoined(userInfo: AgoraEduContextUserInfo)

    fun onUserUpdated(
            userInfo: AgoraEduContextUserInfo,
            operator: AgoraEduContextUserInfo?
    )

    fun onUserLeft(
            userInfo: AgoraEduContextUserInfo,
            operator: AgoraEduContextUserInfo?,
            reason: EduContextUserLeftReason?
    )

    fun onStreamJoined(streamInfo: AgoraEduContextStreamInfo)

    fun onStreamUpdated(
            streamInfo: AgoraEduContextStreamInfo,
            operator: AgoraEduContextUserInfo?
    )

    fun onStreamLeft(
            streamInfo: AgoraEduContextStreamInfo,
            operator: AgoraEduContextUserInfo?
    )

    /**
     * Receives the parsed changedProperties together with the raw json string, the integer type
     * and action, and an optional cause map.
     */
    fun onUserPropertiesUpdated(
        changedProperties: Map<String, Any>,
        userInfo: AgoraEduContextUserInfo,
        type: Int,
        action: Int,
        json: String,
        cause: Map<String, Any>?,
        fromUser: AgoraEduContextUserInfo?
    )

    fun onUserPropertiesListUpdated(
        list: List<FcrUserPropertiesEvent>,
        batch: FcrEventBatch,
        type: Int,
        action: Int,
        json: String,
        cause: Map<String, Any>?,
        fromUser: AgoraEduContextUserInfo?
    ) {
    }
}
