/*
 * Immutable Gson model of one live lesson. When read, lessonId and lessonTitle also accept the
 * keys id and title, so two JSON shapes fill the same fields. startTime and endTime stay raw
 * Longs.
 */
package api

import com.google.gson.annotations.SerializedName

data class LessonLive(
        @SerializedName("turnId")
        val turnId: Int,//班级id
        @SerializedName(value = "lessonId", alternate = ["id"])
        val lessonId: Int,
        @SerializedName("courseId")
        val courseId: Int,
        @SerializedName("classroomId")
        val classroomId: Int,
        @SerializedName(value = "lessonTitle", alternate = ["title"])
        val lessonTitle: String, // 课程标题
        @SerializedName("replayStatus")
        val replayStatus: String,
        @SerializedName("teacherAvatar")
        val teacherAvatar: String,
        @SerializedName("startTime")
		val startTime:Long,
        @SerializedName("endTime")
		val endTime:Long
)
