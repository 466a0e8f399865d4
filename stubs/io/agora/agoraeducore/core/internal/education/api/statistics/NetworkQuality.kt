/* Stand-in for the classroom core SDK's network quality grades, as the RTC engine reports them. */
package io.agora.agoraeducore.core.internal.education.api.statistics

enum class NetworkQuality(val value: Int) {
    UNKNOWN(0), EXCELLENT(1), GOOD(2), POOR(3), BAD(4), VBAD(5), DOWN(6), UNSUPPORTED(7), DETECTING(8)
}
