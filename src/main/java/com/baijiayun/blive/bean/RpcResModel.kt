/*
 * JSON-RPC response envelope where Gson fills result from either the "result" key or the "params"
 * key.
 */
package com.baijiayun.blive.bean

import com.google.gson.annotations.SerializedName

class RpcResModel<T> {
    val jsonrpc: String = "2.0"
    var id: Int = 0
    @SerializedName(
        value = "result",
        alternate = ["params"]
    )
    var result: T? = null
}
