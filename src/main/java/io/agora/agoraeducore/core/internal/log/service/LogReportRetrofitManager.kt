/*
 * Supplies a single lazily created OkHttp client for log-report requests and two ways to turn
 * Retrofit results into callbacks. Headers stored through addHeader or setAllHeader are read again
 * on each outgoing request, so headers added after the client is built still apply. getService
 * wraps the shared client in a Gson-backed Retrofit for a given interface. exc runs a call
 * asynchronously and reports to an HttpCallback, while the nested Callback adapts a call to the
 * core Callback and checks the body's code against an expected one.
 */
package io.agora.agoraeducore.core.internal.log.service

import android.util.Log
import io.agora.agoraeducore.core.internal.base.callback.ThrowableCallback
import io.agora.agoraeducore.core.internal.base.network.BusinessException
import io.agora.agoraeducore.core.internal.base.network.ResponseBody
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

class LogReportRetrofitManager private constructor() {

    companion object {
        /**
         * Sentinel used as the business code, and on transport failure also as the HTTP code,
         * whenever no real code is available.
         */
        val HTTP_UNKNOW_CODE = -10000
        val RETRY_COUNT = 1

        private var instance: LogReportRetrofitManager? = null
        fun <T> getService(tClass: Class<T>): T = instance().getService(AgoraEduSDK.baseUrl(), tClass)
        /**
         * The second null check inside the lock stops two threads that both saw null from each
         * building its own client.
         */
        fun instance(): LogReportRetrofitManager = instance ?: synchronized(LogReportRetrofitManager::class.java) {
            instance ?: LogReportRetrofitManager().also { instance = it }
        }

        /**
         * Each path ends with one onError or onSuccess followed by one onComplete; a transport
         * failure gives onError(-10000, -10000, message).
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
                        // A 2xx reply with an empty body still counts as an error, with the real
                        // HTTP status and -10000 as the business code.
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
                        // For a non-2xx reply the error body is parsed as HttpBaseRes, so a 401
                        // whose body carries code 401001 gives onError(401, 401001, message).
                        // onComplete is called here because the return skips the shared call at
                        // the end. Read or parse exceptions are swallowed and fall through to the
                        // fallback below.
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
                    // Reached by every onResponse path except the early return above.
                    callback?.onComplete()
                }
            })
        }

    }

    private val headers = HashMap<String, String>()
    private val client: OkHttpClient

    fun addHeader(key: String, value: String) {
        // The lock keeps writers from racing with the copy the interceptor takes.
        synchronized(headers) { this.headers[key] = value }
    }

    /**
     * add every entry of the map as a header
     */
    fun setAllHeader(headerMap: Map<String, String>) {
        for (entry in headerMap.entries) {
            addHeader(entry.key, entry.value)
        }
    }

    init {
        // Connect and read each time out after 30 seconds; the client is built once and shared by
        // every service.
        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
        builder.addInterceptor(object : okhttp3.Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // add headers
                val original = chain.request()
                // build original
                val requestBuilder = original.newBuilder().method(original.method(), original.body())
                // add header params
                for ((key, value) in synchronized(headers) { HashMap(headers) }) {
                    // addHeader appends rather than replaces, so a header name the request already
                    // has ends up with both values. The loop runs over a copy taken under the
                    // lock, so concurrent addHeader calls cannot disturb it.
                    requestBuilder.addHeader(key, value)
                }
                return chain.proceed(requestBuilder.build())
            }
        })

        client = builder.build()
    }

    /**
     * Builds a new Retrofit on every call, all sharing the one client; Retrofit rejects a baseUrl
     * that does not end with a slash.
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
     * Success means a 2xx body whose code equals the expected code: with code 0, a body carrying 0
     * reaches onSuccess, while 20 becomes a BusinessException(20, msg).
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
            // A non-null errorBody marks a non-2xx reply. Its bytes go through GsonUtil's toJson
            // and are parsed as ResponseBody. Without msg, the exception keeps the HTTP status and
            // the raw text. With msg, code resolves to the parsed body's field, because run's
            // receiver is the innermost one. Read or parse errors are forwarded unchanged.
            if (response.errorBody() != null) {
                try {
                    with(GsonUtil) {
                        val jsonStr = response.errorBody()!!.bytes().toJson()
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
         * Failures reach the caller only when the callback is a ThrowableCallback; for any other
         * Callback they are dropped silently.
         */
        private fun throwableCallback(e: Throwable) {
            if (callback is ThrowableCallback<*>) {
                callback.onFailure(e)
            }
        }
    }
}
