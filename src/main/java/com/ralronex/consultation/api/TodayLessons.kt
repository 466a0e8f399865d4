/*
 * Carries the list of today's lessons parsed from JSON, extending BaseErrorEntity.
 */
package com.ralronex.consultation.api

import com.weldemex.commonlib.base.bean.BaseErrorEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * todayLesson is nullable, so callers must handle a null list.
 */
data class TodayLessons(@SerializedName(value = "todayLesson") val todayLesson: List<Lesson>?) :
    BaseErrorEntity(), Serializable
