/*
 * Gson model for one homework task in a lesson room: the same fields as Exam plus a result comment
 * and status. The JSON keys resultComment and resultStatus map to the properties comment and
 * status.
 */
package com.ralronex.consultation.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Homework(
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
    @SerializedName("resultComment")
    val comment: String,
    @SerializedName("resultStatus")
    val status: String,
) : Serializable
