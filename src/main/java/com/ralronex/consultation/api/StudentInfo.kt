/*
 * Holds two URL strings, tcsUrl and fgpUrl, which Gson parses from keys of the same names.
 */
package com.ralronex.consultation.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StudentInfo(
    @SerializedName("tcsUrl")
    val tcsUrl: String,
    @SerializedName("fgpUrl")
    val fgpUrl: String
) : Serializable
