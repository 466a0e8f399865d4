/*
 * One summary record parsed by Gson. Its taskType property is filled from the JSON key recordType,
 * so a rename must keep that annotation.
 */
package com.ralronex.consultation.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SummaryContent(
    @SerializedName("id")
    val id: Int,
    @SerializedName("lessonRoomId")
    val lessonRoomId: Int,
    @SerializedName("recordType")
    val taskType: Int,
    @SerializedName("content")
    val content: String
) : Serializable
