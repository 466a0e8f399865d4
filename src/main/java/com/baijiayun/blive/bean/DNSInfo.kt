/*
 * Gson model of three nullable strings, with ws written as ws1 and read from either ws1 or ws.
 */
package com.baijiayun.blive.bean

import com.google.gson.annotations.SerializedName

data class DNSInfo(
    val bjy: String? = null,
    val tc: String? = null,
    @SerializedName(
        value = "ws1", alternate = ["ws"]
    )
    val ws: String? = null
)
