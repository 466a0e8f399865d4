/* Stand-in for the classroom core SDK's stream upsert request: per stream, what to forbid (1) or allow (0). */
package io.agora.agoraeducore.core.internal.education.impl.stream.data.request

class EduUpsertStreamsReq(
    val userUuid: String,
    val streamUuid: String,
    val streamName: String?,
    val videoSourceType: Int?,
    val audioSourceType: Int?,
    val videoSourceState: Int?,
    val audioSourceState: Int?,
    val videoForbid: Int?,
    val audioForbid: Int?
)

class EduUpsertStreamsBody(val streams: List<EduUpsertStreamsReq>)
