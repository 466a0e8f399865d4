/*
 * Translates context-layer stream settings into StreamProxy types and holds no state. Subscribe
 * levels map one-to-one to video resolutions, and a local stream config is copied field by field,
 * in constructor order, into StreamLocalVideoOptions.
 */
package io.agora.agoraeducore.core.internal.framework.impl.managers

import io.agora.agoraeducore.core.context.AgoraEduContextLocalStreamConfig
import io.agora.agoraeducore.core.context.AgoraEduContextVideoSubscribeLevel
import io.agora.agoraeducore.core.internal.framework.proxy.StreamProxy

internal class StreamProxyMediator {

    fun toProxyVideoResolution(level: AgoraEduContextVideoSubscribeLevel): StreamProxy.VideoResolution {
        // The when has no else branch, so adding a subscribe level stops compilation until it is
        // mapped here.
        return when (level) {
            AgoraEduContextVideoSubscribeLevel.HIGH -> StreamProxy.VideoResolution.High
            AgoraEduContextVideoSubscribeLevel.LOW -> StreamProxy.VideoResolution.Low
        }
    }

    fun toProxyLocalVideoConfig(configAgora: AgoraEduContextLocalStreamConfig) : StreamProxy.StreamLocalVideoOptions{
        return StreamProxy.StreamLocalVideoOptions(
            configAgora.width,
            configAgora.height,
            configAgora.frameRate,
            configAgora.bitRate,
            configAgora.mirror
        )
    }

}
