/*
 * Stand-in for the classroom core SDK's REST client: Retrofit services on AgoraEduSDK.baseUrl(),
 * with the same reply handling as the kit's log client (LogRetrofitManager).
 */
package io.agora.agoraeducore.core.internal.education.impl.network

import io.agora.agoraeducore.core.internal.base.network.ResponseBody
import io.agora.agoraeducore.core.internal.launch.AgoraEduSDK
import io.agora.agoraeducore.core.internal.log.service.LogRetrofitManager
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CoreRetrofitManager private constructor() {
    companion object {
        val HTTP_UNKNOW_CODE = LogRetrofitManager.HTTP_UNKNOW_CODE

        private var instance: CoreRetrofitManager? = null

        fun instance(): CoreRetrofitManager = instance ?: synchronized(CoreRetrofitManager::class.java) {
            instance ?: CoreRetrofitManager().also { instance = it }
        }

        fun <T> getService(tClass: Class<T>): T = instance().getService(AgoraEduSDK.baseUrl(), tClass)

        fun <T : HttpBaseRes<*>> exc(call: Call<T>, callback: HttpCallback<T>?) = LogRetrofitManager.exc(call, callback)
    }

    private val client = OkHttpClient()

    fun <T> getService(baseUrl: String, tClass: Class<T>): T =
        Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(tClass)

    open class Callback<T : ResponseBody<*>>(
        code: Int,
        callback: io.agora.agoraeducore.core.internal.base.callback.Callback<T>
    ) : LogRetrofitManager.Callback<T>(code, callback)
}
