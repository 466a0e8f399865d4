package api

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the circle's unread message count.
 */
data class UnreadMessageInfo(
    @SerializedName("count") var count: Int
)
