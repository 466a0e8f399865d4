/* Stand-in for the classroom core SDK's CDN publish request: the stream to push. */
package io.agora.agoraeducore.core.internal.education.impl.user.data.request

import io.agora.agoraeducore.core.context.FcrRtmpStreamConfig

class FcrCDNStreamStatusReq(config: FcrRtmpStreamConfig) {
    val streamUuid: String = config.streamUuid
}
