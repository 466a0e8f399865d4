/*
 * Response wrapper that extends BaseErrorEntity and maps the nested JSON object under "summary" to
 * the summaryContent property.
 */
package com.ralronex.consultation.api

import com.weldemex.commonlib.base.bean.BaseErrorEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Summary(
    @SerializedName("summary")
    val summaryContent: SummaryContent
) : BaseErrorEntity(), Serializable
