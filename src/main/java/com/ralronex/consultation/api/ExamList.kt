/*
 * Response wrapper holding the evaluateList array as Exam records, and it extends BaseErrorEntity.
 */
package com.ralronex.consultation.api

import com.weldemex.commonlib.base.bean.BaseErrorEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExamList(
    @SerializedName("evaluateList")
    val evaluateList: List<Exam>,
) : BaseErrorEntity(), Serializable
