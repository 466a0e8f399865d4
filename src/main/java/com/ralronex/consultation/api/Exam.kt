/*
 * Gson model for one evaluation task in a lesson room, holding its task type, target id and title,
 * and result id. It is Serializable so it can travel in an intent.
 */
package com.ralronex.consultation.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Exam(
    @SerializedName("id")
    val id: Int,
    @SerializedName("lessonRoomId")
    val lessonRoomId: Int,
    @SerializedName("taskType")
    val taskType: Int,
    @SerializedName("targetId")
    val targetId: Int,
    @SerializedName("targetTitle")
    val targetTitle: String,
    @SerializedName("resultId")
    val resultId: Int,
) : Serializable
