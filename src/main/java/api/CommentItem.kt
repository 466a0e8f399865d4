/*
 * Gson model of one comment on a circle post: the commenter's id, name and icon, the text and its
 * time, and the post's content next to its circleId. Java-serializable, and times stay Strings.
 */
package api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CommentItem (
        @SerializedName("id") var id: Int,
        @SerializedName("circleId") var circleId: Int,          	//动态id
        @SerializedName("userId") var userId: Int,           	//评论者id
        @SerializedName("userName") var userName: String,                //评论者
        @SerializedName("userIcon") var userIcon: String,                //评论者头像
        @SerializedName("commentContent") var commentContent: String,            //评论内容
        @SerializedName("commentTime") var commentTime: String,                //评论时间
        @SerializedName("circleContent") var circleContent: String                //动态内容
):Serializable
