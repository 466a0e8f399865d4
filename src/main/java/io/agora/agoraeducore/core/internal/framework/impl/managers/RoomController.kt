/*
 * Sends class-control requests for one room: changing the class state, and updating or deleting
 * the room's custom (flex) properties. Each request uses the appId and roomUuid given at
 * construction and goes out asynchronously through RoomService. Its outcome is reported to an
 * optional EduCallback as success or as an EduError. Class-state changes use
 * CoreRetrofitManager.Callback, which hands over a parsed body or a Throwable. The two
 * flex-property calls share TransitiveCallback, which reads the raw Retrofit response itself.
 */
package io.agora.agoraeducore.core.internal.framework.impl.managers

import io.agora.agoraeducore.core.context.AgoraEduContextClassState
import io.agora.agoraeducore.core.internal.base.callback.ThrowableCallback
import io.agora.agoraeducore.core.internal.base.network.BusinessException
import io.agora.agoraeducore.core.internal.education.impl.network.CoreRetrofitManager
import io.agora.agoraeducore.core.internal.framework.data.EduCallback
import io.agora.agoraeducore.core.internal.framework.data.EduError
import io.agora.agoraeducore.core.internal.launch.AgoraEduSDK
import io.agora.agoraeducore.core.internal.server.requests.service.RoomService
import io.agora.agoraeducore.core.internal.server.struct.request.DeleteFlexPropertiesReq
import io.agora.agoraeducore.core.internal.server.struct.request.RoomFlexPropsReq
import io.agora.agoraeducore.core.internal.server.struct.response.BaseResponseBody
import io.agora.agoraeducore.core.internal.server.struct.response.DataResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 房间控制，比如上下课和房间自定义属性
 */
internal class RoomController(private val appId: String, private val roomUuid: String) {

    /**
     * Fetched from CoreRetrofitManager on each access with the current AgoraEduSDK base URL, and
     * never stored in a field.
     */
    val roomService: RoomService
        get() = CoreRetrofitManager
            .instance()
            .getService(AgoraEduSDK.baseUrl(), RoomService::class.java)

    /**
     * 更新房间课堂状态
     * */
    fun updateCourseState(state: AgoraEduContextClassState, callback: EduCallback<Unit>? = null){
        // Sends state.value rather than the enum. A null callback lets the request run with no
        // result reported.
        roomService.updateClassState(
            appId,
            roomUuid,
            state.value
        ).enqueue(CoreRetrofitManager.Callback<DataResponseBody<String>>(0, object :
            ThrowableCallback<DataResponseBody<String>> {
            override fun onSuccess(body: DataResponseBody<String>?) {
                // Any non-null parsed body counts as success, and its String payload is ignored.
                if (body != null){
                    callback?.onSuccess(Unit)
                }else{
                    callback?.onFailure(EduError.internalError("response is empty!"))
                }
            }

            override fun onFailure(throwable: Throwable?) {
                if (throwable != null) {
                    // A BusinessException carries a server code, which is passed into EduError.
                    // Other throwables have no such code and become internal errors with only
                    // their message.
                    if (throwable is BusinessException) {
                        // 30409100: the class is already in the requested state
                        if (throwable.code == 30409100){
                            callback?.onSuccess(Unit)
                        } else {
                            callback?.onFailure(EduError(throwable.code, throwable.message ?: ""))
                        }
                    } else {
                        callback?.onFailure(EduError.internalError(throwable.message))
                    }
                }
            }
        }))
    }

    /**
     * 更新房间自定义属性接口
     * */
    fun updateFlexProps(properties: Map<String, Any?>, map: Map<String, Any?>? , callback: EduCallback<Unit>?){
        // Both maps are wrapped into one request body, and map may be null.
        val req = RoomFlexPropsReq(properties, map)
        roomService.updateRoomFlexProps(
            appId,
            roomUuid,
            req
        ).enqueue(TransitiveCallback(callback))
    }

    /**
     * 删除房间自定义属性接口
     * */
    fun deleteFlexProps(properties: List<String>, map: Map<String, Any?>? , callback: EduCallback<Unit>?){
        // Only the property keys are sent for deletion, together with the optional map.
        val req = DeleteFlexPropertiesReq(properties, map)
        roomService.deleteRoomFlexProperties(
            appId,
            roomUuid,
            req
        ).enqueue(TransitiveCallback(callback))
    }

    /**
     * Turns a Retrofit response whose body carries a code field into EduCallback results. A
     * request counts as done only when the server answers with code 0.
     */
    inner class TransitiveCallback(private val callback: EduCallback<Unit>?):Callback<BaseResponseBody>{

        override fun onResponse(call: Call<BaseResponseBody>, response: Response<BaseResponseBody>) {
            // Retrofit gives a null body for non-2xx replies, so those fall to the status branch
            // below. For example, a 404 becomes EduError with code 404 and the HTTP reason phrase.
            val body = response.body()
            if (body != null) {
                if (body.code == 0){
                    callback?.onSuccess(Unit)
                }else{
                    callback?.onFailure(EduError(body.code,body.msg ?: ""))
                }
            } else {
                callback?.onFailure(EduError(response.code(), response.message()))
            }
        }

        /**
         * Reached on transport failures such as a timeout or no connection, where no server code
         * exists.
         */
        override fun onFailure(call: Call<BaseResponseBody>, t: Throwable) {
            callback?.onFailure(EduError.internalError(t.message))
        }

    }

}
