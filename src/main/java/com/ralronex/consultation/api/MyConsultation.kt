/*
 * Response wrapper that extends BaseErrorEntity and carries the user's classrooms from the JSON
 * key myClassrooms.
 */
package com.ralronex.consultation.api

import com.weldemex.commonlib.base.bean.BaseErrorEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * myClassrooms is nullable, so code reading it must handle an absent list.
 */
data class MyConsultation(
    @SerializedName("myClassrooms")
    val myClassrooms: List<ConsultationDetail>?
) : BaseErrorEntity(),
    Serializable
