package api

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one task day; taskList holds that day's tasks and taskDay is kept as the raw
 * server string.
 */
data class DayInfo(
    @SerializedName("isToday")
    var isToday: Int,
    @SerializedName("clockStatus")
    var clockStatus: Int,
    @SerializedName("taskList")
    var taskList: List<Task>,
    @SerializedName("taskDay")
    var taskDay: String
){
    /**
     * The raw isToday Int unchanged, not a Boolean: 0 today, below 0 past, above 0 to come.
     */
    val todayFlag: Int
        get() = isToday
}
