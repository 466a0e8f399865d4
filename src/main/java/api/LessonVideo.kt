/*
 * Mutable Gson model of one lesson video that shares LessonLive's fallbacks: lessonId also reads
 * id, and lessonTitle reads title. length and studyStatus are raw Ints whose units and codes are
 * not set here.
 */
package api

import com.google.gson.annotations.SerializedName

data class LessonVideo(
        @SerializedName("turnId")
        var turnId: Int,		//班级id
        @SerializedName(value = "lessonId", alternate = ["id"])
        var lessonId: Int,
        @SerializedName("courseId")
        var courseId: Int,
        @SerializedName("classroomId")
        var classroomId: Int,
        @SerializedName(value = "lessonTitle", alternate = ["title"])
        var lessonTitle: String,			//课程名称
        @SerializedName("length")
        var length: Int,        		//	课程长度
        @SerializedName("studyStatus")
        var studyStatus: Int,		//	学习状态
        @SerializedName("middlePicture")
        var middlePicture: String		//	课程封面
)
