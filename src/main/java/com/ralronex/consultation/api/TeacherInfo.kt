/*
 * Holds one teacher's id, nickname, introduction and avatar, each read by Gson from the JSON key
 * of the same name.
 */
package com.ralronex.consultation.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so a whole instance can be stored or passed as one object.
 */
data class TeacherInfo(
    @SerializedName(value = "teacherId") val teacherId: Int,
    @SerializedName(value = "nickname") val nickname: String,
    @SerializedName(value = "introduction") val introduction: String,
    @SerializedName(value = "avatar") val avatar: String
) : Serializable
