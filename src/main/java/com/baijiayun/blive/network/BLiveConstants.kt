/*
 * Maps an environment number to an API host root. Each root ends in a slash, so relative Retrofit
 * paths append to it directly.
 */
package com.baijiayun.blive.network

import kotlin.jvm.JvmStatic

object BLiveConstants {
    /**
     * 0 正式环境，1 beta 环境，其他为测试环境
     */
    @JvmStatic
    fun getHostUrl(env: Int = 0): String {
        // Any value other than 0 or 1, such as -1 or 2, falls through to the test host.
        return when (env) {
            0 -> "https://brtc-api.baijiayun.com/"
            1 -> "https://brtc-apibeta.baijiayun.com/"
            else -> "https://brtc-apitest.baijiayun.com/"
        }
    }
}
