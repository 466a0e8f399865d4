package api

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one study-reminder channel (noticeType 1 app push, 2 SMS, 3 phone call); status 1
 * when it is on.
 */
data class NoticeChannelStatus(
    @SerializedName("id") var id: Int,
    @SerializedName("noticeType") var noticeType: Int,
    @SerializedName("status") var status: Int
)
