/*
 * Holds one lesson entry parsed by Gson, with each annotated property read from the JSON key named
 * in its annotation. Being Serializable lets a whole Lesson, including its participant list and
 * teacher info, pass through Java serialization.
 */
package com.ralronex.consultation.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * showSubContent is the only unannotated property and the only var, so Gson matches it by its
 * field name and callers can change it after parsing. participant and teacherInfo are the only
 * properties declared nullable.
 */
data class Lesson(
    @SerializedName("classroomId")
    val classroomId: Int,
    @SerializedName("lessonRoomId")
    val lessonRoomId: Int,
    @SerializedName("startTime")
    val startTime: Long,
    @SerializedName("endTime")
    val endTime: Long,
    @SerializedName("replayStatus")
    val replayStatus: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("seq")
    val seq: Int,
    @SerializedName("scheduleStatus")
    val scheduleStatus: Int,
    @SerializedName("makeupStatus")
    val makeupStatus: Int,
    @SerializedName("scheduleId")
    val scheduleId: Int,
    @SerializedName("isCanAttend")
    val isCanAttend: Boolean,
    @SerializedName("participant")
    val participant: List<Participant>?,
    @SerializedName("hasSummary")
    val hasSummary: Int,
    @SerializedName("hasConsultReport")
    val hasConsultReport: Int,
    @SerializedName("hasHomework")
    val hasHomework: Int,
    @SerializedName("hasEvaluate")
    val hasEvaluate: Int,
    @SerializedName("teacherInfo")
    val teacherInfo: TeacherInfo?,
    var showSubContent: Int
) : Serializable
