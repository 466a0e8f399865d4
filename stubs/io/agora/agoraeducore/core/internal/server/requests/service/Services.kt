/*
 * Stand-in for the classroom core SDK's REST services (room, user, stream) on AgoraEduSDK.baseUrl().
 * The paths are this stand-in's own; no classroom service answers them here.
 */
package io.agora.agoraeducore.core.internal.server.requests.service

import io.agora.agoraeducore.core.internal.education.impl.network.HttpBaseRes
import io.agora.agoraeducore.core.internal.education.impl.user.data.request.FcrCDNStreamStatusReq
import io.agora.agoraeducore.core.internal.server.struct.request.DeleteFlexPropertiesReq
import io.agora.agoraeducore.core.internal.server.struct.request.RoomFlexPropsReq
import io.agora.agoraeducore.core.internal.server.struct.response.BaseResponseBody
import io.agora.agoraeducore.core.internal.server.struct.response.DataResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Path

interface RoomService {
    @PUT("apps/{appId}/rooms/{roomUuid}/states/{state}")
    fun updateClassState(
        @Path("appId") appId: String,
        @Path("roomUuid") roomUuid: String,
        @Path("state") state: Int
    ): Call<DataResponseBody<String>>

    @PUT("apps/{appId}/rooms/{roomUuid}/properties")
    fun updateRoomFlexProps(
        @Path("appId") appId: String,
        @Path("roomUuid") roomUuid: String,
        @Body req: RoomFlexPropsReq
    ): Call<BaseResponseBody>

    @HTTP(method = "DELETE", path = "apps/{appId}/rooms/{roomUuid}/properties", hasBody = true)
    fun deleteRoomFlexProperties(
        @Path("appId") appId: String,
        @Path("roomUuid") roomUuid: String,
        @Body req: DeleteFlexPropertiesReq
    ): Call<BaseResponseBody>
}

interface UserService {
    @PUT("apps/{appId}/rooms/{roomUuid}/users/{userUuid}/online")
    fun reportOnlineStatus(
        @Path("appId") appId: String,
        @Path("roomUuid") roomUuid: String,
        @Path("userUuid") userUuid: String
    ): Call<HttpBaseRes<Any>>
}

interface StreamService {
    @PUT("apps/{appId}/rooms/{roomUuid}/users/{userUuid}/streams/{streamUuid}/cdn")
    fun startPublishStreamToCdn(
        @Path("appId") appId: String,
        @Path("roomUuid") roomUuid: String,
        @Path("userUuid") userUuid: String,
        @Path("streamUuid") streamUuid: String,
        @Body req: FcrCDNStreamStatusReq
    ): Call<HttpBaseRes<Any?>>

    @DELETE("apps/{appId}/rooms/{roomUuid}/users/{userUuid}/streams/{streamUuid}/cdn")
    fun stopPublishStreamToCdn(
        @Path("appId") appId: String,
        @Path("roomUuid") roomUuid: String,
        @Path("userUuid") userUuid: String,
        @Path("streamUuid") streamUuid: String
    ): Call<HttpBaseRes<Any?>>
}
