package api

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the home page; todayLiveList is read from the JSON key todayLessonLists, not from
 * its own name.
 */
data class HomeData(
    @SerializedName("familyTitle")
    var familyTitle: String,
    @SerializedName("familyDateTime")
    var familyDateTime: Long,
    @SerializedName("lists")
    var lists: List<HomeTest>,
    @SerializedName("todayLessonLists")
    var todayLiveList:List<TodayLive>
)
