/*
 * Carries two counters, doneCount and allCount, which Gson parses from keys of the same names.
 */
package com.ralronex.consultation.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Schedule(
    @SerializedName("doneCount")
    val doneCount: Int,
    @SerializedName("allCount")
    val allCount: Int
) : Serializable
