/*
 * Implements the BLive API as a singleton that forwards most media calls straight to a shared BRTC
 * engine and adds room-level logic around them. sharedInstance creates the object once and calls
 * init, which rebuilds the BLiveContext and subscribes to three room-server events; each of those
 * events sets exitReason and ends the session through exitRoom. enterRoom either joins BRTC
 * directly in pure-WebRTC mode or runs a task queue from sdkContext, whose failures drive a
 * growing retry timer and whose completion reports the join time. exitRoom and
 * destroySharedInstance both lead to release, which reports, stops the queue, disposes
 * subscriptions and destroys sdkContext, leaving the instance ready for a new init. sharedInstance
 * must run before any other method, because brtc and sdkContext are lateinit and are only assigned
 * in init.
 */
package com.baijiayun.blive.context

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import com.baijiayun.blive.context.BLiveDef.BLiveExitReason
import com.baijiayun.blive.context.BLiveDef.BLiveParams
import com.baijiayun.blive.context.BLiveDef.BLiveRoleType
import com.baijiayun.blive.context.BLiveDef.MixStreamParams
import com.baijiayun.blive.listener.BLiveListener
import com.baijiayun.blive.network.ReportManager
import com.baijiayun.blive.player.BLiveRtmpEngine
import com.baijiayun.blive.player.BLiveRtmpEventObserver
import com.baijiayun.blive.player.BLiveView
import com.baijiayun.blive.utils.BLiveLogger
import com.baijiayun.blive.utils.SDKTaskQueue
import com.google.gson.JsonObject

import java.util.concurrent.TimeUnit

import org.jaltavia.sdk.BRTC
import org.jaltavia.sdk.BRTCAudioEffectManager
import org.jaltavia.sdk.BRTCBeautyManager
import org.jaltavia.sdk.BRTCDef.BRTCAudioQuality
import org.jaltavia.sdk.BRTCDef.BRTCAudioRoute
import org.jaltavia.sdk.BRTCDef.BRTCGSensorMode
import org.jaltavia.sdk.BRTCDef.BRTCLogLevel
import org.jaltavia.sdk.BRTCDef.BRTCNetworkQosParam
import org.jaltavia.sdk.BRTCDef.BRTCParams
import org.jaltavia.sdk.BRTCDef.BRTCRenderParams
import org.jaltavia.sdk.BRTCDef.BRTCRoleType
import org.jaltavia.sdk.BRTCDef.BRTCScreenShareParams
import org.jaltavia.sdk.BRTCDef.BRTCSystemVolumeType
import org.jaltavia.sdk.BRTCDef.BRTCVideoEncParam
import org.jaltavia.sdk.BRTCDef.BRTCVideoRotation
import org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType
import org.jaltavia.sdk.BRTCDeviceManager
import org.jaltavia.sdk.BRTCEx
import org.jaltavia.sdk.BRTCListener.BRTCAudioFrameListener
import org.jaltavia.sdk.BRTCListener.BRTCSnapShotListener
import org.jaltavia.sdk.BRTCListener.BRTCVideoFrameListener
import org.jaltavia.sdk.BRTCLogListener
import org.jaltavia.sdk.BRTCVideoView

import io.reactivex.Observable

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

class BLiveImpl : BLive() {
    private var bLiveListener: BLiveListener? = null
    private var context: Context? = null
    /**
     * Holds an enum constant name rather than the enum itself; release and exitRoom turn it back
     * with BLiveExitReason.valueOf, so any value stored here must match a constant name exactly or
     * valueOf throws IllegalArgumentException.
     */
    private var exitReason = BLiveExitReason.SdkCloseSocket.name
    /**
     * Counts consecutive failed tasks in the current room join and doubles as the retry delay in
     * seconds; enterRoom resets it to 0, and so does a task that ends without an error.
     */
    private var reconnectTimer = 0
    /**
     * Start time in milliseconds of the last room-server enterRoom; joinConsume and the start and
     * end stamps of the enterRoom reports are measured from it.
     */
    private var enterRoomTime = 0L
    private lateinit var sdkContext: BLiveContext
    /**
     * Chooses between direct BRTC use and the room-server path in setListener, enterRoom, exitRoom
     * and isAnchor. release does not reset it, so the mode carries over into later sessions of the
     * same singleton.
     */
    private var pureWebrtC = false
    private var disposableOfConflict: Disposable? = null
    private var disposableOfKickOut: Disposable? = null
    private var disposableOfReleaseRoomReason: Disposable? = null
    /**
     * The pending retry timer; each failure replaces it, and it is disposed both when the join
     * gives up and in release.
     */
    private var subscriptionOfPauseTimer: Disposable? = null
    private lateinit var brtc: BRTC
    private var launchQueue: SDKTaskQueue? = null
    /**
     * Starts true so the first init sets up; init sets it to false and release sets it back to
     * true.
     */
    private var released = true

    /**
     * Runs on every sharedInstance call, but only sets up when nothing is set up yet or the last
     * setup was released. It then fetches BRTC again, builds a new BLiveContextImpl and subscribes
     * the three room-server subjects again.
     * exitReason is reset here, so a reason left over from a previous session never carries into
     * the next one.
     */
    private fun init(context: Context) {
        if (!released) return
        released = false
        exitReason = BLiveExitReason.SdkCloseSocket.name
        this.context = context
        brtc = BRTC.sharedInstance(context)
        sdkContext = BLiveContextImpl(context)
        // observeOn(mainThread) makes exitRoom and the listener callbacks run on the main thread
        // whatever thread roomServer emits on.
        disposableOfConflict = sdkContext.roomServer.subjectOfConflictLogin.observeOn(AndroidSchedulers.mainThread()).subscribe {
            exitReason = BLiveExitReason.ReJoined.name
            // The listener sees this -12 error first, then onExitBLiveRoom with the ReJoined type
            // once exitRoom reaches release.
            bLiveListener?.onError(-12, "登陆冲突", null)
            exitRoom()
        }

        disposableOfReleaseRoomReason = sdkContext.roomServer.subjectOfReleaseRoom.observeOn(AndroidSchedulers.mainThread()).subscribe {
            exitReason = BLiveExitReason.RoomClose.name
            exitRoom()
        }

        disposableOfKickOut = sdkContext.roomServer.subjectOfKickOut.observeOn(AndroidSchedulers.mainThread()).subscribe {
            exitReason = BLiveExitReason.Evicted.name
            exitRoom()
        }
    }

    /**
     * Always true in pure mode. Otherwise it compares the role from the params stored by
     * enterRoom, so a null liveParams gives false and the anchor-only calls below return an error.
     */
    private val isAnchor: Boolean
        get() = if (pureWebrtC) true else sdkContext.liveParams?.type == BLiveRoleType.BLiveRoleAnchor

    /**
     * A failed task with one of these codes ends the join at once, skipping the retry timer
     * regardless of how many attempts remain.
     */
    private fun isDirectQuitError(error: BLiveError): Boolean {
        return error.code == -41 || error.code == -65 || error.code == -24 || error.code == -23
    }

    /**
     * Reports the exit, tears down the join queue and subscriptions, then notifies the listener
     * with the type of exitReason before destroying sdkContext and ReportManager. The listener
     * therefore still runs while sdkContext exists.
     */
    private fun release() {
        val logData = JsonObject()
        val ts = System.currentTimeMillis()
        logData.addProperty("reason", BLiveExitReason.valueOf(exitReason).name)
        ReportManager.getInstance().reportRetrofit(
            "sdkAction",
            "exitRoom",
            ts,
            1,
            ts, ts, "", 200, logData, 2)
        // stop runs only once the queue has left its Initial state. When launchQueue is null the
        // state is null, which is not Initial, but the safe call then does nothing.
        if (launchQueue?.state != SDKTaskQueue.TaskQueueState.Initial)
            launchQueue?.stop()
        launchQueue = null
        disposableOfConflict?.dispose()
        disposableOfKickOut?.dispose()
        disposableOfReleaseRoomReason?.dispose()
        released = true
        subscriptionOfPauseTimer?.dispose()
        bLiveListener?.onExitBLiveRoom(BLiveExitReason.valueOf(exitReason).type)
        sdkContext.destroy()
        ReportManager.destory()
    }

    /**
     * The listener goes to brtc in pure mode and to sdkContext otherwise, so setPureWebrtc should
     * be called first; changing the mode afterwards does not move an already set listener.
     */
    override fun setListener(listener: BLiveListener?) {
        bLiveListener = listener
        if (pureWebrtC)
            brtc.setListener(listener)
        else sdkContext.setBLiveListener(listener)
    }

    override fun setPureWebrtc(pureWebrtc: Boolean) {
        pureWebrtC = pureWebrtc
    }

    override fun enterRoom(params: BLiveParams) {
        val localLogData = JsonObject().apply {
            addProperty("version", BLive.getSDKVersion())
            addProperty("roleType", params.type.type)
        }
        // Stored in both modes so isAnchor and sdkContext see the current role and room.
        sdkContext.liveParams = params
        if (pureWebrtC) {
            // Pure mode always joins as a BRTC anchor whatever params.type says, and it has no
            // timing, reporting or retries.
            brtc.enterRoom(BRTCParams(params.appId, params.roomId, params.userId, params.sig, BRTCRoleType.BRTCRoleAnchor))
        } else {
            enterRoomTime = System.currentTimeMillis()
            reconnectTimer = 0
            launchQueue = sdkContext.createRoomTaskQueue(object : SDKTaskQueue.BTaskQueueListener {
                override fun onTaskQueueShouldStart(queue: SDKTaskQueue?) {

                }

                // Returning true pauses the queue. Example: the first failure makes reconnectTimer
                // 1 and retries after 1 s, the second after 2 s and the third after 3 s. The
                // fourth failure makes it 4, which is greater than 3, so the queue stops and the
                // listener gets the error code, which means at most three retries.
                override fun areYouNeedPauseTheTaskQueue(queue: SDKTaskQueue, failedTask: SDKTaskQueue.TaskItem<*>): Boolean {
                    val error = failedTask.error
                    val isError = error != null
                    if (error != null) {
                        reconnectTimer++
                        val ts = System.currentTimeMillis()
                        // localLogData is shared by every report of this join, so joinConsume is
                        // overwritten each time, while reconnect stays set and is also carried by
                        // the later success report.
                        localLogData.addProperty("joinConsume", ts - enterRoomTime)
                        localLogData.addProperty("reconnect", reconnectTimer)
                        ReportManager.getInstance().reportRetrofit(
                            "sdkAction",
                            "enterRoom",
                            enterRoomTime,
                            0,
                            enterRoomTime, ts, "", error.code, localLogData, 2)
                        if (reconnectTimer > 3 || isDirectQuitError(error)) {
                            subscriptionOfPauseTimer?.dispose()
                            bLiveListener?.onEnterBLiveRoom(error.code.toLong())
                            queue.stop()
                            return true
                        }
                        // retry after a delay that grows with each failed attempt
                        subscriptionOfPauseTimer = Observable.timer(reconnectTimer.toLong(), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { launchQueue!!.retry() }
                    } else reconnectTimer = 0
                    // A task without an error returns false, so the queue keeps running, and
                    // reconnectTimer has just gone back to 0.
                    return isError
                }

                override fun onTaskQueueFinished(queue: SDKTaskQueue?) {
                    val ts = System.currentTimeMillis()
                    // The queue is stopped as soon as all tasks are done; then the listener is
                    // told the join time and the success is reported with code 200.
                    queue!!.stop()
                    BLiveLogger.d("BLive enter success")
                    bLiveListener?.onEnterBLiveRoom(ts - enterRoomTime)
                    localLogData.addProperty("joinConsume", ts - enterRoomTime)
                    ReportManager.getInstance().reportRetrofit(
                        "sdkAction",
                        "enterRoom",
                        enterRoomTime,
                        1,
                        enterRoomTime, ts, "", 200, localLogData, 2)
                }
            })
            launchQueue?.start()
        }
    }

    /**
     * Always ends in release, so onExitBLiveRoom fires even if the room was never joined. In
     * room-server mode the BRTC room is left only when sdkContext reports a WebRTC join; in pure
     * mode it is always left.
     */
    override fun exitRoom() {
        val localLogData = JsonObject()
        val ts = System.currentTimeMillis()
        ReportManager.getInstance().reportRetrofit(
            "apiAction",
            "exitRoom",
            ts,
            1,
            ts, ts, "", 200, localLogData, 2)
        localLogData.addProperty("reason", BLiveExitReason.valueOf(exitReason).name)
        if (!pureWebrtC) {
            if (sdkContext.isJoinWebRTCRoom) {
                ReportManager.getInstance().reportRetrofit(
                    "sdkAction",
                    "exitRtcRoom",
                    ts,
                    1,
                    ts, ts, "", 200, localLogData, 2)
                brtc.exitRoom()
            }
        } else brtc.exitRoom()
        release()
    }

    override fun startLocalAudio(quality: BRTCAudioQuality?) {
        brtc.startLocalAudio(quality)
    }

    override fun stopLocalAudio() {
        brtc.stopLocalAudio()
    }

    /**
     * Anchor-only: a non-anchor gets error -72 back, and the engine is not called.
     */
    override fun muteLocalAudio(mute: Boolean): BLiveError? {
        if (isAnchor) {
            brtc.muteLocalAudio(mute)
            return null
        } else return BLiveError.getNewError(-72)
    }

    override fun muteAllRemoteAudio(mute: Boolean) {
        brtc.muteAllRemoteAudio(mute)
    }

    override fun muteRemoteAudio(userId: String?, mute: Boolean) {
        brtc.muteRemoteAudio(userId, mute)
    }

    override fun setRemoteAudioVolume(userId: String?, volume: Int) {
        brtc.setRemoteAudioVolume(userId, volume)
    }

    override fun startScreenCapture(sourceType: Int, view: BRTCVideoView?, param: BRTCVideoEncParam?, params: BRTCScreenShareParams?) {
        brtc.startScreenCapture(sourceType, view, param, params)
    }

    override fun stopScreenCapture() {
        brtc.stopScreenCapture()
    }

    override fun stopScreenCapture(flag: Boolean) {
        // only the extended engine supports this variant
        if (brtc is BRTCEx) {
            (brtc as BRTCEx).stopScreenCapture(flag)
        }
    }

    override fun pauseScreenCapture() {
        brtc.pauseScreenCapture()
    }

    override fun resumeScreenCapture() {
        brtc.resumeScreenCapture()
    }

    override fun startLocalPreview(frontCamera: Boolean, view: BRTCVideoView?) {
        brtc.startLocalPreview(frontCamera, view)
    }

    override fun stopLocalPreview() {
        brtc.stopLocalPreview()
    }

    /**
     * Same anchor gate as muteLocalAudio: a non-anchor gets -72, and the local video is left
     * unchanged.
     */
    override fun muteLocalVideo(mute: Boolean): BLiveError? {
        if (isAnchor) {
            brtc.muteLocalVideo(mute)
            return null
        } else return BLiveError.getNewError(-72)
    }

    override fun muteRemoteVideoStream(userId: String?, type: BRTCVideoStreamType?, mute: Boolean) {
        brtc.muteRemoteVideoStream(userId, type, mute)
    }

    override fun muteAllRemoteVideoStreams(mute: Boolean) {
        brtc.muteAllRemoteVideoStreams(mute)
    }

    /**
     * BRTC takes the stream type before the view, so the arguments are reordered here.
     */
    override fun updateRemoteView(userId: String?, view: BRTCVideoView?, type: BRTCVideoStreamType?) {
        brtc.updateRemoteView(userId, type, view)
    }

    /**
     * Same anchor gate: a non-anchor cannot start a remote view and gets error -72.
     */
    override fun startRemoteView(userId: String?, type: BRTCVideoStreamType?, view: BRTCVideoView?): BLiveError? {
        if (isAnchor) {
            brtc.startRemoteView(userId, type, view)
            return null
        } else return BLiveError.getNewError(-72)
    }

    override fun stopRemoteView(userId: String?, type: BRTCVideoStreamType?) {
        brtc.stopRemoteView(userId, type)
    }

    override fun snapShotVideo(userId: String?, type: BRTCVideoStreamType?, listener: BRTCSnapShotListener?) {
        brtc.snapShotVideo(userId, type, listener)
    }

    override fun setSystemVolumeType(type: BRTCSystemVolumeType?) {
        // System volume type and audio route go through the engine's device manager rather than
        // BRTC itself.
        brtc.deviceManager.setSystemVolumeType(type)
    }

    override fun getAudioCaptureVolume(): Int {
        return brtc.audioCaptureVolume
    }

    override fun setAudioCaptureVolume(volume: Int) {
        brtc.audioCaptureVolume=volume
    }

    override fun getAudioPlayoutVolume(): Int {
        return brtc.audioPlayoutVolume
    }

    override fun setAudioPlayoutVolume(volume: Int) {
        brtc.audioPlayoutVolume=volume
    }

    override fun enableAudioVolumeEvaluation(interval: Int) {
        brtc.enableAudioVolumeEvaluation(interval)
    }

    override fun setVideoEncoderRotation(rotation: BRTCVideoRotation?) {
        brtc.setVideoEncoderRotation(rotation)
    }

    override fun setVideoEncoderMirror(mirror: Boolean) {
        brtc.setVideoEncoderMirror(mirror)
    }

    override fun setNetworkQosParam(param: BRTCNetworkQosParam?) {
        brtc.setNetworkQosParam(param)
    }

    override fun setAudioRoute(route: BRTCAudioRoute) {
        brtc.deviceManager.setAudioRoute(route)
    }

    override fun setDefaultStreamRecvMode(autoRecvAudio: Boolean, autoRecvVideo: Boolean) {
        brtc.setDefaultStreamRecvMode(autoRecvAudio, autoRecvVideo)
    }

    override fun setVideoEncoderParam(param: BRTCVideoEncParam?) {
        brtc.setVideoEncoderParam(param)
    }

    override fun enableEncSmallVideoStream(enable: Boolean, param: BRTCVideoEncParam?): Int {
        return brtc.enableEncSmallVideoStream(enable, param)
    }

    override fun setRemoteVideoStreamType(userId: String?, type: BRTCVideoStreamType?): Int {
        return brtc.setRemoteVideoStreamType(userId, type)
    }

    /**
     * Reports the role and forwards it to the room server. liveParams is not updated here, so
     * isAnchor keeps using the role given to enterRoom.
     */
    override fun switchRole(role: BLiveRoleType) {
        ReportManager.getInstance().switchRole(role.type)
        val localLogData = JsonObject().apply {
            addProperty("roleType", role.type)
        }
        val ts = System.currentTimeMillis()
        ReportManager.getInstance().reportRetrofit(
            "apiAction",
            "switchRole",
            ts,
            1,
            ts, ts, "", 200, localLogData, 2)
        sdkContext.roomServer.switchRole(role)
    }

    override fun getBeautyManager(): BRTCBeautyManager {
        return brtc.beautyManager
    }

    override fun getDeviceManager(): BRTCDeviceManager {
        return brtc.deviceManager
    }

    override fun getAudioEffectManager(): BRTCAudioEffectManager {
        return brtc.audioEffectManager
    }

    override fun callExperimentalAPI(jsonStr: String?) {
        brtc.callExperimentalAPI(jsonStr)
    }

    override fun sendCustomCmdMsg(cmdId: Int, data: ByteArray?, reliable: Boolean, ordered: Boolean): Boolean {
        return brtc.sendCustomCmdMsg(cmdId, data, reliable, ordered)
    }

    override fun sendSEIMsg(data: ByteArray?, repeatCount: Int): Boolean {
        return brtc.sendSEIMsg(data, repeatCount)
    }

    override fun setLocalRenderParams(params: BRTCRenderParams?) {
        brtc.setLocalRenderParams(params)
    }

    override fun setRemoteRenderParams(userId: String?, type: BRTCVideoStreamType?, params: BRTCRenderParams?) {
        brtc.setRemoteRenderParams(userId, type, params)
    }

    override fun setAudioFrameListener(listener: BRTCAudioFrameListener?) {
        brtc.setAudioFrameListener(listener)
    }

    override fun setLocalVideoProcessListener(pixelFormat: Int, bufferType: Int, listener: BRTCVideoFrameListener?): Int {
        return brtc.setLocalVideoProcessListener(pixelFormat, bufferType, listener)
    }

    override fun setGSensorMode(mode: BRTCGSensorMode?) {
        brtc.setGSensorMode(mode)
    }

    override fun setLogListener(listener: BRTCLogListener?) {
        brtc.setLogListener(listener)
    }

    override fun setLogLevel(level: BRTCLogLevel?) {
        brtc.setLogLevel(level)
    }

    override fun setLogDirPath(path: String?) {
        brtc.setLogDirPath(path)
    }

    override fun setConsoleEnabled(enabled: Boolean) {
        brtc.setConsoleEnabled(enabled)
    }

    override fun setVideoMuteImage(bitmap: Bitmap?, fps: Int) {
        brtc.setVideoMuteImage(bitmap, fps)
    }

    override fun setWatermark(bitmap: Bitmap?, streamType: Int, x: Float, y: Float, width: Float, height: Float) {
        brtc.setWatermark(bitmap, streamType, x, y, width, height)
    }

    override fun isPureWebrtc(): Boolean {
        return pureWebrtC
    }

    override fun setRtmpEngineObserver(observer: BLiveRtmpEventObserver?) {
        // Uses the context stored by the latest setup in init, which stays null until
        // sharedInstance has run once.
        BLiveRtmpEngine.getInstance(context).setRtmpEngineObserver(observer)
    }

    override fun playMixStream(view: BLiveView?, streamId: String?, userId: String?, enableAudio: Boolean, enableVideo: Boolean) {
        sdkContext.playMixStream(view, streamId, userId, enableAudio, enableVideo)
    }

    /**
     * The overload without userId passes an empty userId to the five-argument form; stopMixStream
     * below does the same.
     */
    override fun playMixStream(view: BLiveView?, streamId: String?, enableAudio: Boolean, enableVideo: Boolean) {
        playMixStream(view, streamId, "", enableAudio, enableVideo)
    }

    override fun stopMixStream(streamId: String?, userId: String?) {
        sdkContext.stopMixStream(streamId, userId)
    }

    override fun stopMixStream(streamId: String?) {
        stopMixStream(streamId, "")
    }

    /**
     * Records the transcode task id and layout mode in an apiAction report before handing the
     * parameters to sdkContext.
     */
    override fun startMixTranscode(mixLayoutBean: MixStreamParams) {
        val localLogData = JsonObject().apply {
            addProperty("taskId", mixLayoutBean.mixStreamId)
            addProperty("mode", mixLayoutBean.mode.layout)
        }
        val ts = System.currentTimeMillis()
        ReportManager.getInstance().reportRetrofit(
            "apiAction",
            "startMixTranscode",
            ts,
            1,
            ts, ts, "", 200, localLogData, 2)
        sdkContext.startMixTranscode(mixLayoutBean)
    }

    /**
     * Reports the task id, then forwards the stop to sdkContext; this wrapper does not check the
     * id.
     */
    override fun stopMixTranscode(taskId: String?) {
        val localLogData = JsonObject().apply {
            addProperty("taskId", taskId)
        }
        val ts = System.currentTimeMillis()
        ReportManager.getInstance().reportRetrofit(
            "apiAction",
            "stopMixTranscode",
            ts,
            1,
            ts, ts, "", 200, localLogData, 2)
        sdkContext.stopMixTranscode(taskId)
    }

    companion object {
        private const val TAG = "BLive"
        private var bLive: BLiveImpl? = null
        /**
         * Releases the current instance if there is one and clears the singleton. BRTC's shared
         * instance is destroyed even when bLive was null. The next sharedInstance builds a new
         * BLiveImpl whose released flag is true, so init sets up from scratch.
         */
        fun destroySharedInstance() {
            bLive?.release()
            bLive = null
            BRTC.destroySharedInstance()
        }

        /**
         * Synchronized so concurrent first calls create a single instance. init still runs on
         * each call but sets up again only after a release, as noted on init.
         */
        @Synchronized
        fun sharedInstance(context: Context): BLive? {
            if (bLive == null) {
                bLive = BLiveImpl()
                Log.i(TAG, "init a new blive instance")
            }
            bLive!!.init(context)
            return bLive
        }
    }
}
