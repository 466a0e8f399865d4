/*
 * Every module, and morningInfo, may be null. Each is*Empty check treats a null module, a null
 * list and an empty list alike as empty, so a caller can hide a section with one call.
 */
package api

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a turn's modules; morningInfo comes from a second request and is set afterwards.
 */
data class TurnDetail(
    @SerializedName("video") var video: Module<LessonVideo>?,
    @SerializedName("live") var live: Module<LessonLive>?,
    @SerializedName("oneTooneLive") var oneTooneLive: Module<LessonLive>?,
    @SerializedName("aiSparring") var aiSparring: Module<Any>?,
    @SerializedName("eval") var eval: Module<Test>?,
    @SerializedName("morningInfo") var morningInfo: MorningInfo?
) {
    /**
     * Looks only at dayList, so a morning plan that has reminder settings but no days still counts
     * as empty.
     */
    fun isMorningInfoEmpty(): Boolean = morningInfo?.dayList.isNullOrEmpty()

    fun isVideoEmpty(): Boolean = video?.list.isNullOrEmpty()

    fun isEvalEmpty(): Boolean = eval?.list.isNullOrEmpty()

    fun isLiveEmpty(): Boolean = live?.list.isNullOrEmpty()

    fun isOneTooneLiveEmpty(): Boolean = oneTooneLive?.list.isNullOrEmpty()

    fun isAiSparringEmpty(): Boolean = aiSparring?.list.isNullOrEmpty()
}
