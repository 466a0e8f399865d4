/*
 * Stand-in for the classroom core SDK's launch settings: the REST base address (this machine:
 * the classroom service is the in-memory EduServer, so nothing answers there) and the latency level.
 */
package io.agora.agoraeducore.core.internal.launch

object AgoraEduSDK {
    private const val BASE_URL = "http://127.0.0.1/"

    @JvmStatic
    fun baseUrl(): String = BASE_URL
}

enum class AgoraEduLatencyLevel(val value: Int) { Low(1), UltraLow(2) }
