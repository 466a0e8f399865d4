/*
 * Gson model of one home list entry; the JSON keys target_id and coverimg differ from targetId and
 * coverImg, so the annotations carry the mapping.
 */
package api

import com.google.gson.annotations.SerializedName

data class HomeTest (
        @SerializedName("target_id") var targetId: Int,//	目标id
        @SerializedName("classroomId") var classroomId: Int,//课程 id
        @SerializedName("coverimg") var coverImg: String,//封面
        @SerializedName("title") var title: String,//	课程名称
        @SerializedName("subheading") var subheading: String,//	副标题
        @SerializedName("showReport") var showReport: Int,//	是否显示报告
        @SerializedName("resultId") var resultId: Int//	获取报告链接id
)
