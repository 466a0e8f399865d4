/*
 * Smooths per-sample network quality readings into coarse verdicts, separately for sending (tx)
 * and receiving (rx). updateNetworkQualityChange keeps a window of at most three scores per
 * direction and runs that direction's evaluation after every third accepted sample. A filtered
 * reading empties the window instead. Evaluation looks for a DOWN score first and then compares
 * the window sum with badThreshold. Only a changed rx verdict is pushed to the monitor context
 * handlers of eduCore.
 */
package io.agora.agoraeducore.core.internal.framework.impl.managers

import io.agora.agoraeducore.core.AgoraEduCore
import io.agora.agoraeducore.core.context.EduContextNetworkQuality
import io.agora.agoraeducore.core.internal.education.api.statistics.NetworkQuality

internal class RoomNetWorkQualityManager(private val eduCore: AgoraEduCore?) {
    private val tag = "RoomNetWorkQualityManager"

    /**
     * A window whose scores add up to 10 or more is judged Bad. For example, a sum of 12 gives
     * Bad, while a sum of 9 gives Good for rx and Unknown for tx.
     */
    private val badThreshold = 10
    private val networkQualityInterval = 3

    private var latestRxQuality: EduContextNetworkQuality? = null
    private var latestTxQuality: EduContextNetworkQuality? = null

    private var rxCount = 0 // 接收 收的次数
    private var txCount = 0 // 发送 发的次数

    private val txQualityScore = mutableListOf<Int>()
    private val rxQualityScore = mutableListOf<Int>()

    /**
     * Runs synchronously on the caller's thread. With no DOWN score and no Bad sum, the tx verdict
     * stays Unknown rather than Good.
     */
    private var txQualityRunnable = Runnable {
        var quality = EduContextNetworkQuality.Unknown
        val sum = txQualityScore.sum()
        if (txQualityScore.contains(NetworkQuality.DOWN.value)) {
            txCount = 0
            txQualityScore.clear()
            quality = EduContextNetworkQuality.Down
        } else if (sum >= badThreshold) {
            quality = EduContextNetworkQuality.Bad
        }
        if (latestTxQuality == null || latestTxQuality != quality) {
            latestTxQuality = quality
        }
    }

    private var rxQualityRunnable = Runnable {

        var quality = EduContextNetworkQuality.Unknown


        // One DOWN score outweighs the sum. The window and count are also cleared, so the next
        // verdict needs three fresh samples.
        if (rxQualityScore.contains(NetworkQuality.DOWN.value)) {
            rxCount = 0
            rxQualityScore.clear()
            quality = EduContextNetworkQuality.Down
        } else {
            val sum = rxQualityScore.sum()
            if (sum >= badThreshold) {
                quality = EduContextNetworkQuality.Bad
            } else if (sum < badThreshold) {
                quality = EduContextNetworkQuality.Good
            }
        }
        // Handlers hear only changes, so three Good windows in a row cause one callback.
        if (latestRxQuality == null || latestRxQuality != quality) {
            latestRxQuality = quality
            eduCore?.eduContextPool()?.monitorContext()?.handlers?.forEach {
                it.onLocalNetworkQualityUpdated(quality)
            }
        }
    }

    /**
     * These readings carry no measurement, so they are not scored and reset the window instead.
     */
    private fun qualityFilter(quality: NetworkQuality) = (quality == NetworkQuality.UNKNOWN || quality == NetworkQuality.DETECTING || quality == NetworkQuality.UNSUPPORTED)

    /**
     * The last verdicts are kept.
     */
    fun recycle() {
        // Because latestRxQuality survives, a first verdict after recycle that equals the old one
        // sends no callback.
        txCount = 0
        rxCount = 0
        txQualityScore.clear()
        rxQualityScore.clear()
    }

    fun updateNetworkQualityChange(tx: NetworkQuality, rx: NetworkQuality) {
        if (!qualityFilter(tx)) {
            txCount++
            if (txQualityScore.size > networkQualityInterval - 1) {
                // The oldest score is dropped before adding, so the window never exceeds three.
                // The count resets after each evaluation, so evaluated windows do not overlap:
                // samples 1–3 are judged, then samples 4–6.
                txQualityScore.removeAt(0)
            }
            txQualityScore.add(tx.value)

            if (txCount == networkQualityInterval) {
                txCount = 0
                txQualityRunnable.run()
            }
        } else {
            txCount = 0
            txQualityScore.clear()
        }

        if (!qualityFilter(rx)) {
            rxCount++
            if (rxQualityScore.size > networkQualityInterval - 1) {
                rxQualityScore.removeAt(0)
            }
            rxQualityScore.add(rx.value)

            if (rxCount == networkQualityInterval) {
                rxCount = 0
                rxQualityRunnable.run()
            }
        } else {
            rxCount = 0
            rxQualityScore.clear()
        }
    }
}
