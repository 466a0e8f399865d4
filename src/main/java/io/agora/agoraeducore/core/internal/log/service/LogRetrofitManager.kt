/*
 * Holds one lazily created OkHttp client that adds the headers stored through addHeader and passes
 * requests through a RetryInterceptor, with ten-minute connect and read timeouts. The header map
 * is read on each request, so headers added after the client is built still take effect.
 * getService wraps the shared client in a Gson-backed Retrofit for an interface. exc reports an
 * asynchronous call's outcome to an HttpCallback, and the nested Callback feeds the core Callback
 * after comparing the body's code with an expected one.
 */
package io.agora.agoraeducore.core.internal.log.service

import android.util.Log
import io.agora.agoraeducore.core.internal.base.callback.ThrowableCallback
import io.agora.agoraeducore.core.internal.base.network.BusinessException
import io.agora.agoraeducore.core.internal.base.network.ResponseBody
import io.agora.agoraeducore.core.internal.base.network.RetryInterceptor
import io.agora.agoraeducore.core.internal.education.impl.network.HttpBaseRes
import io.agora.agoraeducore.core.internal.education.impl.network.HttpCallback
import io.agora.agoraeducore.core.internal.framework.utils.GsonUtil
import io.agora.agoraeducore.core.internal.launch.AgoraEduSDK
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LogRetrofitManager private constructor() {

    companion object {
        val HTTP_UNKNOW_CODE = -10000
        /**
         * Given to RetryInterceptor as its only argument when the client is built.
         */
        val RETRY_COUNT = 1

        private var instance: LogRetrofitManager? = null
        fun <T> getService(tClass: Class<T>): T = instance().getService(AgoraEduSDK.baseUrl(), tClass)
        /**
         * Double-checked creation, so only one client is built even when several threads first
         * call this at the same moment.
         */
        fun instance(): LogRetrofitManager = instance ?: synchronized(LogRetrofitManager::class.java) {
            instance ?: LogRetrofitManager().also { instance = it }
        }

        /**
         * Each outcome produces exactly one onError or onSuccess and then one onComplete; network
         * failures report -10000 as both codes.
         */
        fun <T : HttpBaseRes<*>> exc(call: Call<T>, callback: HttpCallback<T>?) {
            call.enqueue(object : retrofit2.Callback<T> {
                override fun onFailure(call: Call<T>, throwable: Throwable) {
                    Log.e("HttpHelper", "onFailure = ${throwable.message ?: ""}")
                    callback?.onError(HTTP_UNKNOW_CODE, HTTP_UNKNOW_CODE, throwable.message)
                    callback?.onComplete()
                }

                override fun onResponse(call: Call<T>, response: retrofit2.Response<T>) {
                    val res = response.body()
                    if (response.isSuccessful) {
                        // An empty 2xx body becomes onError with the HTTP status and -10000.
                        if (res == null) {
                            callback?.onError(
                                response.code(),
                                HTTP_UNKNOW_CODE,
                                "Server Error( data is null)"
                            )
                        } else {
                            callback?.onSuccess(res)
                        }
                    } else {
                        // A non-2xx error body is parsed as HttpBaseRes for the server's code and
                        // message. The early return calls onComplete itself so it is not called
                        // twice. A failed read or parse is ignored and the fallback below runs.
                        try {
                            val errorBody = response.errorBody()?.string()
                            if (errorBody != null) {
                                val res = GsonUtil.gson.fromJson(errorBody, HttpBaseRes::class.java)
                                callback?.onError(response.code(), res.getCode(), res.message)
                                callback?.onComplete()
                                return
                            }
                        } catch (e: Exception) {
                        }
                        if (res == null) {
                            callback?.onError(
                                response.code(),
                                HTTP_UNKNOW_CODE,
                                "Server Error( data is null )"
                            )
                        } else {
                            callback?.onError(response.code(), res.code, res.msg)
                        }
                    }
                    // Shared completion for every path except the early return.
                    callback?.onComplete()
                }
            })
        }
    }

    private val headers = HashMap<String, String>()
    private val client: OkHttpClient

    fun addHeader(key: String, value: String) {
        // Written straight into the map the interceptor reads, so later requests pick up the new
        // value.
        this.headers[key] = value
    }

    init {
        // Ten minutes each for connecting and reading.
        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.MINUTES)
            .readTimeout(10, TimeUnit.MINUTES)
        builder.addInterceptor(object : okhttp3.Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // add headers
                val original = chain.request()
                // build original
                val requestBuilder = original.newBuilder().method(original.method(), original.body())
                // add header params
                for ((key, value) in headers) {
                    // addHeader appends, so a name already on the request ends up with two values.
                    requestBuilder.addHeader(key, value)
                }
                return chain.proceed(requestBuilder.build())
            }
        })

        // retry
        builder.addInterceptor(RetryInterceptor(RETRY_COUNT))
        // The header interceptor was added first, so it runs before RetryInterceptor, and whatever
        // RetryInterceptor sends onward already carries the headers.
        client = builder.build()
    }

    /**
     * Creates a fresh Retrofit each time over the shared client; the baseUrl must end with a slash
     * or Retrofit throws.
     */
    fun <T> getService(baseUrl: String, tClass: Class<T>): T {
        val retrofit: Retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(tClass)
    }

    /**
     * Treats a reply as success only when it is 2xx, non-empty and its code equals the expected
     * code; with expected 0, a body code of 5 turns into BusinessException(5, msg).
     */
    open class Callback<T : ResponseBody<*>>(
        private val code: Int,
        private val callback: io.agora.agoraeducore.core.internal.base.callback.Callback<T>
    ) :
        retrofit2.Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            throwableCallback(t)
        }

        override fun onResponse(call: Call<T>, response: retrofit2.Response<T>) {
            if (response.errorBody() != null) {
                try {
                    with(GsonUtil) {
                        // string() consumes the error body, so it is read only once. A missing msg
                        // keeps the HTTP status and the raw JSON; otherwise code inside run is the
                        // parsed body's field. Exceptions are forwarded as they are.
                        val jsonStr = response.errorBody()!!.string()
                        gson.fromJson(jsonStr, ResponseBody::class.java).run {
                            if (msg == null) {
                                throwableCallback(BusinessException(response.code(), jsonStr))
                            } else {
                                msg = msg ?: ""
                                throwableCallback(BusinessException(code, msg.toString()))
                            }
                        }
                    }
                } catch (e: Exception) {
                    throwableCallback(e)
                }
            } else {
                response.body().let {
                    if (it == null) {
                        throwableCallback(Throwable("response body is null"))
                    } else if (it.code != code) {
                        throwableCallback(BusinessException(it.code, it.msg.toString()))
                    } else {
                        callback.onSuccess(it)
                    }
                }
            }
        }

        /**
         * Only a ThrowableCallback hears about failures; any other callback never learns the call
         * failed.
         */
        private fun throwableCallback(e: Throwable) {
            if (callback is ThrowableCallback<*>) {
                callback.onFailure(e)
            }
        }
    }
}
