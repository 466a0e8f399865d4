/*
 * Connects the classroom's stream data to the education context layer. Stream join, leave and
 * update events from the UserDataProvider are repaired by StreamCompat when compat mode is on,
 * then passed to every IStreamHandler of the stream context, and the local user's latest stream is
 * cached. Query methods turn provider stream records into context stream info the same way.
 * Control calls go one of three ways: straight to RteEngineImpl using the configured room uuid,
 * through the StreamProxy, or as HTTP requests via CoreRetrofitManager for CDN pushing. The
 * provider listener is registered at construction and removed only in recycle.
 */
package io.agora.agoraeducore.core.internal.framework.impl.managers

import android.text.TextUtils

import io.agora.agoraeducore.core.AgoraEduCore
import io.agora.agoraeducore.core.context.AgoraEduContextLocalStreamConfig
import io.agora.agoraeducore.core.context.AgoraEduContextStreamInfo
import io.agora.agoraeducore.core.context.AgoraEduContextUserInfo
import io.agora.agoraeducore.core.context.AgoraEduContextVideoSubscribeLevel
import io.agora.agoraeducore.core.context.EduContextCallback
import io.agora.agoraeducore.core.context.EduContextError
import io.agora.agoraeducore.core.context.FcrRtmpStreamConfig
import io.agora.agoraeducore.core.context.IStreamHandler
import io.agora.agoraeducore.core.internal.education.impl.Constants
import io.agora.agoraeducore.core.internal.education.impl.network.CoreRetrofitManager
import io.agora.agoraeducore.core.internal.education.impl.network.HttpBaseRes
import io.agora.agoraeducore.core.internal.education.impl.network.HttpCallback
import io.agora.agoraeducore.core.internal.education.impl.stream.data.request.EduUpsertStreamsBody
import io.agora.agoraeducore.core.internal.education.impl.stream.data.request.EduUpsertStreamsReq
import io.agora.agoraeducore.core.internal.education.impl.user.data.request.FcrCDNStreamStatusReq
import io.agora.agoraeducore.core.internal.framework.data.EduCallback
import io.agora.agoraeducore.core.internal.framework.data.EduError
import io.agora.agoraeducore.core.internal.framework.data.EduStreamInfo
import io.agora.agoraeducore.core.internal.framework.impl.providers.BaseUserDataProviderListener
import io.agora.agoraeducore.core.internal.framework.impl.providers.UserDataProvider
import io.agora.agoraeducore.core.internal.framework.proxy.ProxyManager
import io.agora.agoraeducore.core.internal.framework.proxy.StreamProxy
import io.agora.agoraeducore.core.internal.framework.proxy.StreamProxy.MediaStreamType
import io.agora.agoraeducore.core.internal.launch.AgoraEduLatencyLevel
import io.agora.agoraeducore.core.internal.log.LogX
import io.agora.agoraeducore.core.internal.rte.module.impl.RteEngineImpl
import io.agora.agoraeducore.core.internal.server.requests.service.StreamService

/**
 * proxyManager is only used to look up the stream proxy; if that lookup is not a StreamProxy,
 * streamProxy is null and every proxy-backed call below does nothing.
 */
internal class StreamManager(
    private val dataProvider: UserDataProvider,
    private val eduCore: AgoraEduCore,
    proxyManager: ProxyManager)
    : BaseManager() {
    /**
     * Used both as the log tag and as the prefix of the error messages returned to callers.
     */
    private val tag = "StreamManager"
    /**
     * Converts context-level subscribe levels and local video configs into proxy types for the two
     * video-config methods.
     */
    private val mediator = StreamProxyMediator()
    // proxy
    private val streamProxy = (proxyManager.getProxy(ProxyManager.ProxyType.Stream) as? StreamProxy)
    /**
     * Only consulted when eduCore.compat().isCompat is true; repairStreamInfo changes the given
     * object in place.
     */
    private val streamCompat = StreamCompat(eduCore, dataProvider)
    // 本地用户的流信息
    private var localUserStreamInfo: AgoraEduContextStreamInfo? = null
    // 本地用户的userUuid
    private var localUserUuid: String? = eduCore.localUser()?.userInfo?.userUuid
    // 监听
    private val userDataProviderListener: BaseUserDataProviderListener =
        object : BaseUserDataProviderListener(){
            // When the stream context is not available, events are silently dropped.
            private fun invokeHandlers(handler: (IStreamHandler) -> Unit){
                eduCore.eduContextPool().streamContext()?.forEachHandler {
                    handler(it)
                }
            }
            // Repair happens before handlers run, so handlers and the local cache all see the same
            // repaired object.
            override fun onStreamJoined(streamInfo: AgoraEduContextStreamInfo) {
                if(eduCore.compat().isCompat){
                    streamCompat.repairStreamInfo(streamInfo)
                }
                invokeHandlers { handler ->
                    handler.onStreamJoined(streamInfo)
                }

                // localUserUuid is read once at construction; if it was null or empty then, this
                // never matches and localUserStreamInfo stays null.
                if(!TextUtils.isEmpty(localUserUuid) && localUserUuid == streamInfo?.owner?.userUuid){
                    localUserStreamInfo = streamInfo
                }
            }

            // Leaves localUserStreamInfo untouched, so publishLocalStream and unPublishLocalStream
            // keep using the last cached stream uuid.
            override fun onStreamLeft(streamInfo: AgoraEduContextStreamInfo, operatorUser: AgoraEduContextUserInfo?) {
                if(eduCore.compat().isCompat){
                    streamCompat.repairStreamInfo(streamInfo)
                }
                invokeHandlers { handler ->
                    handler.onStreamLeft(streamInfo, operatorUser)
                }
            }

            override fun onStreamUpdated(streamInfo: AgoraEduContextStreamInfo, operatorUser: AgoraEduContextUserInfo?) {

                if(eduCore.compat().isCompat){
                    streamCompat.repairStreamInfo(streamInfo)
                }

                invokeHandlers { handler ->
                    handler.onStreamUpdated(streamInfo, operatorUser)
                }

                // Each update for the local user's stream replaces the cache with the newest info.
                if(!TextUtils.isEmpty(localUserUuid) && localUserUuid == streamInfo?.owner?.userUuid){
                    localUserStreamInfo = streamInfo
                }
            }
        }
    init {
        // Paired with recycle, which removes this listener; without that call the provider keeps a
        // reference to this manager.
        dataProvider.registerListener(userDataProviderListener)
    }

    /**
     * The parameter shadows the field, so this.tag is the log tag and tag names the failing
     * operation in the message.
     */
    private fun printNoLocalUserError(tag: String){
        LogX.e(this.tag, " $tag failed because no local user found, have you joined a room before calling?")
    }

    // 向流代理 停/开启 某种类型流
    private fun setStreamState(
        streamInfos : List<EduStreamInfo>,
        mediaStreamType: MediaStreamType,
        publish : Boolean,
        callback: StreamControlCallback) {
        // publish true routes to setStreamPublished, false to setStreamMuted; with no proxy,
        // neither runs and the callback is never called.
        if(publish){
            streamProxy?.setStreamPublished(streamInfos, mediaStreamType, callback)
        }else{
            streamProxy?.setStreamMuted(streamInfos, mediaStreamType, callback)
        }
    }

    /**
     * Builds one upsert request per stream carrying only the video and audio forbid flags; the
     * other optional request fields are left null.
     */
    private fun toStreamRequestBody(
        streamInfos : List<EduStreamInfo>,
        mediaStreamType: MediaStreamType,
        forbid : Boolean
    ): EduUpsertStreamsBody{
        val data = arrayListOf<EduUpsertStreamsReq>()
        var videoF : Int? = 0
        var audioF : Int? = 0
        // Only the flag for the chosen media type is set and the other becomes null, e.g. Audio
        // with forbid true gives audioF 1 and videoF null, while Both with forbid false gives 0
        // for both.
        when (mediaStreamType) {
            MediaStreamType.Audio->{
                audioF = if (forbid) 1 else 0
                videoF = null
            }
            MediaStreamType.Video->{
                videoF = if (forbid) 1 else 0
                audioF = null
            }
            MediaStreamType.Both->{
                videoF = if (forbid) 1 else 0
                audioF = if (forbid) 1 else 0
            }
            else -> {
                videoF = null
                audioF = null
            }
        }

        // Every stream in the list gets the same pair of flags.
        streamInfos.forEach {
            data.add(
                EduUpsertStreamsReq(
                    it.owner.userUuid,
                    it.streamUuid,
                    it.streamName,
                    null,
                    null,
                    null,
                    null,
                    videoF,
                    audioF
                )
            )
        }
        return EduUpsertStreamsBody(data)
    }

    /**
     * Returns a new list, one converted and, in compat mode, repaired entry per provider stream;
     * empty when the provider has none.
     */
    fun getAllStreamInfo(): List<AgoraEduContextStreamInfo> {
        val proxyStreamList = dataProvider.allStreamInfo

        val contextStreamList = mutableListOf<AgoraEduContextStreamInfo>()
        proxyStreamList.forEach {
            val streamInfo = dataProvider.toEduContextStreamInfo(it)
            if(eduCore.compat().isCompat){
                streamCompat.repairStreamInfo(streamInfo)
            }
            contextStreamList.add(streamInfo)
        }
        return contextStreamList
    }

    /**
     * Same conversion as getAllStreamInfo, limited to the streams the provider holds for this
     * user.
     */
    fun getStreamInfo(userUuid: String): MutableList<AgoraEduContextStreamInfo> {
        val streams = dataProvider.getUserStreams(userUuid)
        val contextStreamList = mutableListOf<AgoraEduContextStreamInfo>()
        streams.forEach {
            val streamInfo = dataProvider.toEduContextStreamInfo(it)
            if(eduCore.compat().isCompat){
                streamCompat.repairStreamInfo(streamInfo)
            }
            contextStreamList.add(streamInfo)
        }
        return contextStreamList
    }

    fun muteLocalStream(streamUuid: String, videoMute: Boolean, audioMute: Boolean): Int{
        // The engine's int result is returned unchanged; the room uuid comes from the core config,
        // not from the room context.
        return RteEngineImpl.muteLocalStream(eduCore.config.roomUuid, streamUuid, videoMute, audioMute)
    }

    /**
     * Searches the stream context's list rather than the provider; null when the stream context is
     * missing or no stream's owner matches the local user uuid.
     */
    fun getMyStreamInfo(): AgoraEduContextStreamInfo? {
        val userUuid = eduCore.eduContextPool().userContext()?.getLocalUserInfo()?.userUuid
        return eduCore.eduContextPool().streamContext()?.getAllStreamList()?.find {
            it.owner.userUuid == userUuid
        }
    }

    fun muteLocalAudioStream(streamUuid: String, enable: Boolean): Int{
        return RteEngineImpl.muteLocalAudioStream(eduCore.config.roomUuid, streamUuid, enable)
    }

    fun muteLocalVideoStream(streamUuid: String, enable: Boolean): Int{
        return RteEngineImpl.muteLocalVideoStream(eduCore.config.roomUuid, streamUuid, enable)
    }

    fun subscribeRemoteStream(streamUuid: String, audioSub: Boolean, videoSub: Boolean): Int{
        // streamUuid is passed for both stream id arguments, and audioSub and videoSub go through
        // as given.
        return RteEngineImpl.muteRemoteStream(eduCore.config.roomUuid, streamUuid, streamUuid, audioSub, videoSub)
    }

    /**
     * Returns code 1 when the stream is unknown or the proxy is missing; otherwise the proxy's
     * error type and message are copied into an EduContextError.
     */
    fun setRemoteVideoStreamSubscribeLevel(streamUuid: String, level: AgoraEduContextVideoSubscribeLevel) : EduContextError {
        val streamInfo = dataProvider.getStreamInfo(streamUuid)
        return if(streamInfo != null){
            val eduError = streamProxy?.setRemoteVideoSubscribeLevel(streamInfo, mediator.toProxyVideoResolution(level))
            eduError?.let {
                EduContextError(it.type, it.msg)
            }?: EduContextError(1, "$tag->setVideoReceiveConfig, stream proxy not found")
        }else{
            EduContextError(1, "$tag->setVideoReceiveConfig, stream $streamUuid does not exist")
        }
    }

    /**
     * Same error scheme as setRemoteVideoStreamSubscribeLevel, with the context config converted
     * by the mediator.
     */
    fun setLocalVideoStreamConfig(streamUuid: String, configAgora: AgoraEduContextLocalStreamConfig) : EduContextError {
        val streamInfo = dataProvider.getStreamInfo(streamUuid)
        return if(streamInfo != null){
            val eduError = streamProxy?.setLocalVideoStreamConfig(streamInfo, mediator.toProxyLocalVideoConfig(configAgora))
            eduError?.let {
                EduContextError(it.type, it.msg)
            }?: EduContextError(1, "$tag->setVideoSendConfig, stream proxy not found")
        }else{
            EduContextError(1, "$tag->setVideoSendConfig, stream $streamUuid does not exist")
        }
    }

    fun setRtcParameters(parameter: String): Int{
        // The string goes straight to the RTC engine, and its result code is returned.
        return RteEngineImpl.getRtcEngineEx().setParameters(parameter)
    }

    fun publishLocalStream(): Int{
        // Uses the stream cached from provider events; before any local stream event it passes an
        // empty string.
        return RteEngineImpl.publish(eduCore.config.roomUuid, localUserStreamInfo?.streamUuid ?: "")
    }

    fun unPublishLocalStream(): Int{
        return RteEngineImpl.unPublish(eduCore.config.roomUuid, localUserStreamInfo?.streamUuid ?: "")
    }

    /**
     * Unknown uuids are skipped with a warning. If none remain, the callback fails with code 1.
     * With no local user, only a log line is written and the callback is never called.
     */
    fun publishMediaStream(
        streamUuidList: List<String>,
        pulish: Boolean,
        mediaStreamType: MediaStreamType,
        callback: EduContextCallback<Boolean>? = null
    ){
        val user = eduCore.localUser()
        if(user != null){
            val streamList = arrayListOf<EduStreamInfo>()
            for (uuid in streamUuidList){
                val stream = dataProvider.getStreamInfo(uuid)
                if(stream != null){
                    streamList.add(stream)
                }else{
                    LogX.w(tag, "muteLocalMedia, type $mediaStreamType, no local stream found of id $uuid")
                }
            }

            if(streamList.isEmpty()){
                LogX.w(tag, "muteLocalMedia, type $mediaStreamType, no stream found for local user")
                callback?.onFailure(EduContextError(1, "No stream found for local user ${user.userInfo.userUuid}"))
                return
            }

            // StreamControlCallback converts proxy results into the caller's context callback.
            setStreamState(streamList, mediaStreamType, pulish, StreamControlCallback(callback))
        }else{
            printNoLocalUserError("muteLocalMedia")
        }
    }

    /**
     * Same filtering as publishMediaStream, but the change is sent as one upsert body built by
     * toStreamRequestBody through setStreamPublishedMuted.
     */
    fun updateStreams(
        streamUuidList: List<String>,
        forbid: Boolean,
        mediaStreamType: MediaStreamType,
        callback: EduContextCallback<Boolean>? = null
    ){
        val user = eduCore.localUser()
        if(user != null){
            val streamInfos = arrayListOf<EduStreamInfo>()
            for (uuid in streamUuidList){
                val stream = dataProvider.getStreamInfo(uuid)
                if(stream != null){
                    streamInfos.add(stream)
                }else{
                    LogX.w(tag, "muteLocalMedia, type $mediaStreamType, no local stream found of id $uuid")
                }
            }

            if(streamInfos.isEmpty()){
                LogX.w(tag, "muteLocalMedia, type $mediaStreamType, no stream found for local user")
                callback?.onFailure(EduContextError(1, "No stream found for local user ${user.userInfo.userUuid}"))
                return
            }

            val reqBody = toStreamRequestBody(streamInfos, mediaStreamType, forbid)
            // Success passes the proxy's result through, including null; failures are converted to
            // EduContextError. With no proxy, the callback is never called.
            streamProxy?.setStreamPublishedMuted(reqBody, mediaStreamType, object : EduCallback<Boolean> {
                override fun onSuccess(res: Boolean?) {
                    callback?.onSuccess(res)
                }

                override fun onFailure(error: EduError) {
                    callback?.onFailure(EduContextError(error.type, error.msg))
                }

            })
        }else{
            printNoLocalUserError("muteLocalMedia")
        }
    }

    /**
     * Returns -1 when the room uuid or the local stream is unavailable; otherwise returns the
     * engine's result for that stream.
     */
    fun setClientRole2(role: Int, latency: AgoraEduLatencyLevel): Int {
        LogX.i(tag, "setClientRole2 role=$role || latency: $latency")
        var result = -1
        val roomUuid = eduCore.eduContextPool().roomContext()?.roomInfo?.roomUuid
        roomUuid?.let { uuid ->
            eduCore.eduContextPool().streamContext()?.getMyStreamInfo()?.let { info ->
                result = RteEngineImpl.setClientRole2(uuid, info.streamUuid, role, latency.value)
            }
        }
        return result
    }

    /**
     * Checks run in order (streamUuid, then roomUuid, then userUuid); the first empty one ends the
     * call with HTTP_UNKNOW_CODE in both code arguments.
     */
    fun startPublishStreamToCdn(config: FcrRtmpStreamConfig, callback: HttpCallback<HttpBaseRes<Any?>>?) {
        val roomUuid = eduCore.eduContextPool().roomContext()?.roomInfo?.roomUuid
        val userUuid = eduCore.eduContextPool().userContext()?.getLocalUserInfo()?.userUuid
        if (TextUtils.isEmpty(config.streamUuid)) {
            callback?.onError(
                    CoreRetrofitManager.HTTP_UNKNOW_CODE,
                    CoreRetrofitManager.HTTP_UNKNOW_CODE,
                    "streamUuid is null"
            )
            return
        }

        if (TextUtils.isEmpty(roomUuid)) {
            callback?.onError(
                    CoreRetrofitManager.HTTP_UNKNOW_CODE,
                    CoreRetrofitManager.HTTP_UNKNOW_CODE,
                    "roomUuid is null"
            )
            return
        }

        if (TextUtils.isEmpty(userUuid)) {
            callback?.onError(
                    CoreRetrofitManager.HTTP_UNKNOW_CODE,
                    CoreRetrofitManager.HTTP_UNKNOW_CODE,
                    "userUuid is null"
            )
            return
        }

        // The request body is built from the whole config, while the stream uuid also goes into
        // the request path arguments.
        val startPublishCDN = FcrCDNStreamStatusReq(config)
        val service = CoreRetrofitManager.getService(StreamService::class.java)
        // The !! operators cannot throw here, because TextUtils.isEmpty is true for null and those
        // cases already returned.
        CoreRetrofitManager.exc(service.startPublishStreamToCdn(
                Constants.APPID,
            roomUuid!!,
            userUuid!!,
                config.streamUuid,
                startPublishCDN
        ), callback)
    }

    /**
     * Same validation order and error codes as startPublishStreamToCdn, but the request carries no
     * body.
     */
    fun stopPublishStreamToCdn(streamUuid: String, callback: HttpCallback<HttpBaseRes<Any?>>?) {
        val roomUuid = eduCore.eduContextPool().roomContext()?.roomInfo?.roomUuid
        val userUuid = eduCore.eduContextPool().userContext()?.getLocalUserInfo()?.userUuid
        if (TextUtils.isEmpty(streamUuid)) {
            callback?.onError(
                    CoreRetrofitManager.HTTP_UNKNOW_CODE,
                    CoreRetrofitManager.HTTP_UNKNOW_CODE,
                    "streamUuid is null"
            )
            return
        }

        if (TextUtils.isEmpty(roomUuid)) {
            callback?.onError(
                    CoreRetrofitManager.HTTP_UNKNOW_CODE,
                    CoreRetrofitManager.HTTP_UNKNOW_CODE,
                    "roomUuid is null"
            )
            return
        }

        if (TextUtils.isEmpty(userUuid)) {
            callback?.onError(
                    CoreRetrofitManager.HTTP_UNKNOW_CODE,
                    CoreRetrofitManager.HTTP_UNKNOW_CODE,
                    "userUuid is null"
            )
            return
        }

        val service = CoreRetrofitManager.getService(StreamService::class.java)
        CoreRetrofitManager.exc(service.stopPublishStreamToCdn(
                Constants.APPID,
                roomUuid!!,
                userUuid!!,
                streamUuid
        ), callback)
    }

    fun enableDualStreamMode(enable: Boolean): Int{
        // Applies engine-wide, not to a particular room or stream, and returns the engine's result
        // code.
        return RteEngineImpl.enableDualStreamMode(enable)
    }


    // proxy:control
    inner class StreamControlCallback(private val callback: EduContextCallback<Boolean>? = null) : EduCallback<Boolean>{
        /**
         * A null result is dropped, so the caller's onSuccess only ever sees a non-null value.
         */
        override fun onSuccess(res: Boolean?) {
            res?.apply {
                callback?.onSuccess(this)
            }
        }

        /**
         * The error type and message are copied over unchanged.
         */
        override fun onFailure(error: EduError) {
            callback?.onFailure(EduContextError(error.type, error.msg))
        }
    }

    override fun recycle() {
        // After this, provider stream events no longer reach handlers or update
        // localUserStreamInfo.
        dataProvider.removeListeners(userDataProviderListener)
    }
}
