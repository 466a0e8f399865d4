/*
 * Gson model for one consultation, with its lessons, teacher, student, master user id and
 * schedule, passed between screens as Serializable. Gson fills fields reflectively, so the
 * non-null studentInfo can still be null if the key is missing.
 */
package com.ralronex.consultation.api

import com.weldemex.commonlib.base.bean.BaseErrorEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ConsultationDetail(
    @SerializedName("id")
    val id: Int,
    @SerializedName("lessonList")
    val lessonList: List<Lesson>?,
    @SerializedName("teacherInfo")
    val teacherInfo: TeacherInfo?,
    @SerializedName("studentInfo")
    val studentInfo: StudentInfo,
    @SerializedName("masterUserId")
    val masterUserId: Int,
    @SerializedName("schedule")
    val schedule: Schedule?,
) : BaseErrorEntity(), Serializable
