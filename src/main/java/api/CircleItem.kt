/*
 * Gson model of one circle post as the server sends it: author, text, counters, images, the course
 * and lesson it is tied to, and audio and review state. Each property reads from the JSON key of
 * the same name. The type is Java-serializable, and so is ImageInfo, so the imgList goes along
 * when a CircleItem is serialized. Its one method only tests circleType.
 */
package api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CircleItem(
        // 个人动态id
        @SerializedName("id") var id: Int,
        // 圈子类型
        @SerializedName("circleType") var circleType: Int,
        // 用户id
        @SerializedName("userId") var userId: Int,
        // 用户昵称
        @SerializedName("userName") var userName: String,
        // 用户头像
        @SerializedName("userIcon") var userIcon: String,
        // 动态内容
        @SerializedName("circleContent") var circleContent: String,
        // 发布时间
        @SerializedName("circleTime") var circleTime: String,
        // 评论数
        @SerializedName("commentCount") var commentCount: Int,
        // 点赞数
        @SerializedName("praiseCount") var praiseCount: Int,
        // 点赞状态
        @SerializedName("praiseStatus") var praiseStatus: Int,
        // 动态图片集合
        @SerializedName("imgList") var imgList: List<ImageInfo>,
        // 课程封面
        @SerializedName("courseImg") var courseImg: String,
        // 课程标题
        @SerializedName("courseTitle") var courseTitle: String,
        // 班级id
        @SerializedName("turnId") var turnId: Int,
        // 课程id
        @SerializedName("classId") var classId: Int,
        // 目标id
        @SerializedName("targetId") var targetId: Int,
        // 课件id
        @SerializedName("lessonId") var lessonId: Int,
        @SerializedName("learnStatus") var learnStatus: Int,
        @SerializedName("recordStatus") var recordStatus: Int,
        @SerializedName("isToday") var isToday: Int,
        @SerializedName("taskDay") var taskDay: String,
        // 审核状态
        @SerializedName("auditArtificialStatus") var auditArtificialStatus: Int,
        /*录音路径*/
        @SerializedName("audioUrl") var audioUrl: String,
        /*录音时长*/
        @SerializedName("audioLength") var audioLength: String

): Serializable {
    /**
     * True only when circleType is exactly 1; any other value, including 0 or a negative, gives
     * false, and the code gives the number no further meaning.
     */
    fun isCircleTypeOne(): Boolean{
        return circleType == 1
    }
}
