/*
 * One element of Lesson.participant, holding a role string and an attendance value read by Gson.
 */
package com.ralronex.consultation.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Participant(
    @SerializedName("userRole")
    val userRole: String,
    @SerializedName("isAttend")
    val isAttend: Int
) : Serializable
