package api

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one morning-plan task of a day; taskType is a post kind code
 * (CirclePublishParams), taskStatus 1 once done.
 */
data class Task(
    @SerializedName("taskType") var taskType: Int,
    @SerializedName("taskStatus") var taskStatus: Int,
    @SerializedName("targetId") var targetId: Int
)
