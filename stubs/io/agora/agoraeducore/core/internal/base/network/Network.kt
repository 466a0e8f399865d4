/*
 * Stand-in for the classroom core SDK's network base: the reply body, the business error it
 * carries, and an interceptor that tries a failed request again.
 */
package io.agora.agoraeducore.core.internal.base.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

open class ResponseBody<T> {
    var code: Int = 0
    var msg: String? = null
}

class BusinessException(val code: Int, message: String) : Exception(message)

/** Sends a request up to retryCount more times while it fails with an I/O error or a 5xx status. */
class RetryInterceptor(private val retryCount: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var tries = 0
        while (true) {
            try {
                val response = chain.proceed(chain.request())
                if (response.code() < 500 || tries >= retryCount) {
                    return response
                }
                response.close()
            } catch (e: IOException) {
                if (tries >= retryCount) {
                    throw e
                }
            }
            tries++
        }
    }
}
