package api

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a turn's morning plan: its days, the reminder time ("HH:mm:ss") and whether the
 * reminder is set (noticeStatus 1), the reminder channels, and which prompts to show.
 */
data class MorningInfo(
    @SerializedName("moduleName") var moduleName: String?,
    @SerializedName("noticeStatus") var noticeStatus: Int,
    @SerializedName("noticeTime") var noticeTime: String?,
    @SerializedName("showTimePoup") var showTimePoup: Int,
    @SerializedName("showNoticePoup") var showNoticePoup: Int,
    @SerializedName("noticeTypeList") var noticeTypeList: List<NoticeChannelStatus>?,
    @SerializedName("dayList") var dayList: List<DayInfo>
)
