/*
 * Response wrapper holding the homework array as Homework records; it extends BaseErrorEntity and
 * is Serializable.
 */
package com.ralronex.consultation.api

import com.weldemex.commonlib.base.bean.BaseErrorEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeworkList(
    @SerializedName("homework")
    val homework: List<Homework>,
) : BaseErrorEntity(), Serializable
