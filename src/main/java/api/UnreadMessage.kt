package api

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one unread circle message: messageType 1 is a like, any other a comment.
 */
data class UnreadMessage(
    @SerializedName("id") var id: Int,
    @SerializedName("messageType") var messageType: Int,
    @SerializedName("fromUserName") var fromUserName: String,
    @SerializedName("fromUserIcon") var fromUserIcon: String,
    @SerializedName("commentText") var commentText: String?,
    @SerializedName("createdTime") var createdTime: String,
    @SerializedName("sourceContent") var sourceContent: String?,
    @SerializedName("sourceFirstImage") var sourceFirstImage: String?
)
