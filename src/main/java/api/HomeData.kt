package api

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the home page; todayLessonLists holds today's live lessons.
 */
data class HomeData(
    @SerializedName("familyTitle")
    var familyTitle: String,
    @SerializedName("familyDateTime")
    var familyDateTime: Long,
    @SerializedName("lists")
    var lists: List<HomeTest>,
    @SerializedName("todayLessonLists")
    var todayLessonLists: List<LessonLive>
)
