/*
 * Generic response envelope whose isSuccess is true only when code equals 200.
 */
package com.baijiayun.blive.bean

class ResponModel<T> {
    var code = 0
    var msg: String? = null
    var data: T? = null
    val isSuccess: Boolean
        get() = code == 200
}
