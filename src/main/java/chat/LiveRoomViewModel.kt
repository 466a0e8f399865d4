/*
 * Runs one live-class session on the Baijiayun live SDK for a lesson screen. It enters the room,
 * plays the presenter's stream into a video view, shows slides in a PPT view, and publishes the
 * local camera and microphone while the user is allowed to speak. SDK events arrive through the
 * room status listener and through the observers registered in subscribe() after launch succeeds.
 * Each handler turns an event into values on the observable fields inherited from
 * LessonRoomViewModel. Errors with certain codes schedule a delayed re-entry on the main thread,
 * and once leaveRoom() sets isDestroyed, entry, re-entry and late launch callbacks do nothing.
 */
package chat

import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.classroom.viewmodel.LessonRoomViewModel
import app.convert.toEndType
import app.convert.toEnterRoomModel
import app.convert.toErrorModel
import app.convert.toMediaState
import app.player.ViewModelFactory
import app.util.ToastUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.listener.LPRoomStatusListener
import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener
import com.baijiayun.livecore.models.LPSpeakInviteModel
import com.baijiayun.livecore.models.animppt.LPAnimPPTPageChangeEndModel
import com.baijiayun.livecore.models.imodels.ILoginConflictModel
import com.baijiayun.livecore.models.imodels.IMediaControlModel
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.ppt.PPTView
import com.baijiayun.livecore.ppt.listener.PPTStatusListener
import com.baijiayun.livecore.wrapper.LPRecorder
import com.baijiayun.livecore.wrapper.impl.LPCameraView
import com.baijiayun.livecore.wrapper.impl.LPVideoView
import com.weldemex.live.R
import com.weldemex.live.widgets.MyBjyLPVideoVIew
import com.google.gson.Gson
import com.tencent.bugly.crashreport.CrashReport
import model.BjyLiveConfig
import model.BjyUserInfo
import model.EndType
import java.text.SimpleDateFormat

class LiveRoomViewModel(context: AppCompatActivity, lessonParam: BjyLiveConfig, roomParam: BjyUserInfo) :
    LessonRoomViewModel(context, lessonParam, roomParam) {
    /**
     * Non-null only from the moment localView is read until cancelSpeaking() clears it. Whether it
     * is null decides if cancelSpeaking() withdraws a pending application or stops publishing.
     */
    private var recorder: LPRecorder? = null
    private var cameraView: LPCameraView? = null
    /**
     * Counts re-entries made by retryRunnable since the last successful launch. handleRoomError
     * stops scheduling new retries once it reaches 5.
     */
    private var retryCount = 0
    /**
     * Assigned in initialize() and replaced in reenterRoom(). leaveLiveRoom() checks
     * isLiveRoomInitialized because leaveRoom() can run before initialize() ever assigned it.
     */
    private lateinit var liveRoom: LiveRoom
    private var isDestroyed = false
    /**
     * Rolling in-memory copy of log(). Once it holds more than 1,048,576 chars, the oldest 524,288
     * are dropped before the next append.
     */
    private val logBuffer = StringBuffer()

    /**
     * With SimpleDateFormat, SSSS is the millisecond field padded to four digits, for example
     * 0045.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSSS")
    private val logTag = "baijiayun-live"
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance, so that removeCallbacks can cancel a retry that is already
     * posted.
     */
    private val retryRunnable = Runnable { retryConnect(context) }
    private val gson = Gson()

    /**
     * The lazy holders create each view on first access; pptView is first touched during
     * onLaunchSuccess or subscribe().
     */
    private val pptViewLazy = lazy { createPptView(context) }
    private val videoViewLazy = lazy { createVideoView() }

    /**
     * Obtained from the activity's ViewModelProvider, so any other request for LiveChatViewModel
     * from the same activity gets the same instance.
     */
    override val renderer = ViewModelProvider(context, ViewModelFactory {
        LiveChatViewModel()
    }).get(LiveChatViewModel::class.java)

    /**
     * Each read builds a new camera view, takes the room's recorder, sets it to 540 capture,
     * attaches audio and video and publishes. It needs liveRoom to be initialized, and it reports
     * both media as on.
     */
    override val localView: View
        get() = LPCameraView(appContext).apply {
            setViewType(LPConstants.LPVideoViewType.TEXTURE_VIEW)
            setAspectRatio(LPConstants.LPAspectRatio.Fill)
            cameraView = this
            recorder = liveRoom.recorder
            recorder?.let {
                it.setPreview(cameraView)
                it.setCaptureVideoDefinition(LPConstants.LPResolutionType._540)
                it.attachAVideo()
                it.publish()
            }
            videoPairLive.value = true to true
        }

    /**
     * Answers through the speak queue with 1 when audio is enabled and 0 otherwise.
     */
    override fun setAudioEnabled(audioEnabled: Boolean) {
        liveRoom.speakQueueVM.sendSpeakInvite(if (audioEnabled) 1 else 0)
    }

    /**
     * Publishes the new audio flag next to the recorder's current video state. For example,
     * enableAudio(false, true) with the camera detached leaves both media off and so cancels
     * speaking.
     */
    override fun enableAudio(audioEnabled: Boolean, videoEnabled: Boolean) {
        updateAudio(audioEnabled)
        videoPairLive.value = audioEnabled to isVideoOn
        if (videoEnabled && !audioEnabled && !isVideoOn) {
            cancelSpeaking()
        }
    }

    /**
     * Mirrors enableAudio: enableVideo(false, true) with the microphone detached ends speaking.
     */
    override fun enableVideo(videoEnabled: Boolean, audioEnabled: Boolean) {
        updateVideo(videoEnabled)
        videoPairLive.value = isAudioOn to videoEnabled
        if (audioEnabled && !videoEnabled && !isAudioOn) {
            cancelSpeaking()
        }
    }

    /**
     * Only stops speaking; re-entering the room is done by reenterRoom().
     */
    override fun reconnect() {
        cancelSpeaking()
    }

    /**
     * A no-op when no recorder exists or when the recorder already matches the requested state.
     */
    private fun updateAudio(audioEnabled: Boolean) {
        recorder?.run {
            if (isAudioAttached != audioEnabled) {
                if (audioEnabled) {
                    attachAudio()
                } else {
                    detachAudio()
                }
            }
        }
    }

    private val videoView: LPVideoView by videoViewLazy
    /**
     * Last audio/video pair received from media control; cancelSpeaking() resets it to both on.
     */
    private var mediaState = Pair(true, true)

    /**
     * handleMixModeMediaPublish passes "-1". Any other id first closes the "-1" playback and then
     * plays into the shared videoView.
     */
    private fun playMedia(mediaId: String, userId: String) {
        log("playVideo mediaId:$mediaId, userId:$userId")
        val playSilence = TextUtils.equals(mediaId, "-1")
        if (!playSilence) {
            liveRoom.player.playAVClose("-1")
        }
        liveRoom.player.playVideo(mediaId, videoView)

        // 延迟调整视频层级
        videoView.postDelayed({ resetVideoOverlay() }, 5000)
    }

    private fun createVideoView(): LPVideoView = MyBjyLPVideoVIew(appContext).apply {
        setViewType(LPConstants.LPVideoViewType.TEXTURE_VIEW)
        setAspectRatio(LPConstants.LPAspectRatio.Fit)
    }

    /**
     * Unlike remoteView, this returns a new view on every call, each playing the given media id.
     */
    override fun findViewByTag(mediaId: String): View {
        val videoView = createVideoView()
        liveRoom.player.playVideo(mediaId, videoView)
        return videoView
    }

    private val isLiveRoomInitialized
        get() = ::liveRoom.isInitialized

    /**
     * True from the first read of localView until cancelSpeaking() clears cameraView.
     */
    override val cameraOn: Boolean get() = cameraView != null//摄像头

    override val previewView: View get() = pptView

    override val remoteView: View get() = videoView

    private val pptView: PPTView by pptViewLazy

    /**
     * Both flags fall back to true while no recorder exists.
     */
    override val isAudioOn: Boolean get() = recorder?.isAudioAttached ?: true

    override val isVideoOn get() = recorder?.isVideoAttached ?: true    //camera

    override fun setStreaming(streaming: Boolean) {
        videoView.setAspectRatio(if (streaming) LPConstants.LPAspectRatio.Fill else LPConstants.LPAspectRatio.Fit)
    }

    /**
     * The same listener is passed to every enterRoom call, so re-entries report through these
     * callbacks too.
     */
    private val roomStatusListener = object : LPRoomStatusListener {
        override fun onLaunchSuccess(liveRoom: LiveRoom) {
            log("onLaunchSuccess liveRoom:$liveRoom")
            try {
                // The SDK may report launch success after the view model was torn down.
                // Subscribing then would attach observers to a room that leaveRoom() already quit.
                if (isDestroyed) {
                    log("onLaunchSuccess isDestroy")
                    return
                }
                // A successful launch cancels any pending retry and resets the counter, so later
                // errors get a fresh set of five retries.
                mainHandler.removeCallbacks(retryRunnable)
                retryCount = 0
                // subscribe() also installs the PPT status listener; the room is attached to the
                // slides and chat only after that.
                subscribe()
                retryCountLive.value = 1
                pptView.attachLiveRoom(liveRoom)
                renderer.setup(context, liveRoom)
            } catch (e: Exception) {
                e.printStackTrace()
                handleException(e)
            }
        }

        // Launch errors and in-session errors share the retry and reporting rules in
        // handleRoomError.
        override fun onLaunchError(error: LPError) {
            log("onLaunchError $error")
            handleRoomError(error)
        }

        override fun onLaunchSteps(step: Int, totalStep: Int) {
            log("onLaunchSteps step:$step, totalStep:$totalStep")
        }

        override fun onLivingError(error: LPError) {
            log("onLivingError $error")
            handleRoomError(error)
        }

        override fun onQuitRoom() {
            log("onQuitRoom")
        }
    }

    /**
     * Stores the LiveRoom returned by enterRoom; its callbacks arrive on roomStatusListener.
     * Nothing happens once leaveRoom() has run.
     */
    override fun initialize() {
        Log.e(logTag, "enterRoom isDestroy$isDestroyed, lessonParam:$lessonParam,\nroomParam:$roomParam")
        if (!isDestroyed) {
            liveRoom = LiveSDK.enterRoom(appContext, roomParam.toEnterRoomModel(), roomStatusListener)
        }
    }

    /**
     * This tears the room down; it is also called from onCleared. isDestroyed is set before
     * quitting, so a repeated call and later reenterRoom/initialize calls are no-ops. It also
     * cancels the pending retry.
     */
    override fun leaveRoom() {
        log("leaveRoom1 isDestroy=$isDestroyed $this")
        if (!isDestroyed) {
            mainHandler.removeCallbacks(retryRunnable)
            isDestroyed = true
            leaveLiveRoom()
        }
        log("leaveRoom2 $this")
    }

    override fun onCleared() {
        log("onCleared $this")
        super.onCleared()
        leaveRoom()
    }

    /**
     * After the base handling, the exception goes to crash reporting and is exposed on errorLive.
     */
    override fun handleException(e: Exception) {
        super.handleException(e)
        CrashReport.postCatchedException(e)
        errorLive.value = e
    }

    /**
     * Writes to logcat at error level and also to logBuffer with a timestamp.
     */
    private fun log(message: String) {
        Log.e(logTag, message)
        if (logBuffer.length > 1024 * 1024) {
            logBuffer.delete(0, 1024 * 512)
        }
        val time = dateFormat.format(System.currentTimeMillis())
        logBuffer.append(time).append(" ").append(message).append("\n")
    }

    /**
     * This quits the current room and enters a fresh one with the same listener. Once leaveRoom()
     * has set isDestroyed it does nothing, so a retry that fires late cannot revive the room.
     */
    override fun reenterRoom() {
        log("reconnect isDestroy $isDestroyed")
        if (!isDestroyed) {
            // The old room is quit first because, after the reference is replaced, it can no
            // longer be reached to quit it.
            liveRoom.quitRoom()
            liveRoom = LiveSDK.enterRoom(appContext, roomParam.toEnterRoomModel(), roomStatusListener)
        }
    }

    /**
     * Reports the seconds counted so far together with the total; on timeout the pair becomes 30
     * to 30.
     */
    override fun applyToSpeak() {
        liveRoom.speakQueueVM.requestSpeakApply(object : OnSpeakApplyCountDownListener {
            override fun onTimeCountDown(s: Int, total: Int) {
                speakApplyCountdownLive.value = s to total
            }

            override fun onTimeOut() {
                speakApplyCountdownLive.value = 30 to 30
            }
        })
    }

    private fun leaveLiveRoom() {
        if (isLiveRoomInitialized) {
            liveRoom.quitRoom()
        }
    }

    /**
     * If nothing was ever published, the pending application is withdrawn; otherwise publishing
     * stops. Clearing recorder and cameraView afterwards makes cameraOn false and makes isAudioOn
     * and isVideoOn fall back to true.
     */
    override fun cancelSpeaking() {
        if (recorder == null) {
            liveRoom.speakQueueVM.cancelSpeakApply()
        } else {
            recorder?.stopPublishing()
        }
        recorder = null
        cameraView = null
        mediaState = true to true
        handUpLive.value = false
    }

    /**
     * The preview is set again before video is attached, using whichever cameraView localView last
     * created.
     */
    private fun updateVideo(videoEnabled: Boolean) {
        recorder?.run {
            if (isVideoAttached != videoEnabled) {
                if (videoEnabled) {
                    setPreview(cameraView)
                    attachVideo()
                } else {
                    detachVideo()
                }
            }
        }
    }

    /**
     * Called only from onLaunchSuccess. It copies the current class-started and
     * raise-hand-forbidden values before observing changes, so the UI starts from the room's
     * state.
     */
    private fun subscribe() {
        log("isClassStarted ${liveRoom.isClassStarted}")
        Log.e(logTag, "currentUserId:${liveRoom.currentUser.userId}, currentUserNumber:${liveRoom.currentUser.number}")
        isClassStarted.value = liveRoom.isClassStarted
        liveRoom.observableOfClassStart.observe(::handleClassStart)
        liveRoom.observableOfClassEnd.observe(::handleClassEnd)
        raiseHandForbiddenLive.value = liveRoom.forbidRaiseHandStatus
        liveRoom.observableOfForbidRaiseHand.observe(::handleForbidRaiseHand)
        liveRoom.speakQueueVM.observableOfMediaPublish.observe(::handleMediaPublish)
        liveRoom.speakQueueVM.observableOfActiveUsers.observe(::handleActiveUserList)
        liveRoom.speakQueueVM.observableOfMixModeMediaPublish.observe(::handleMixModeMediaPublish)
        liveRoom.speakQueueVM.observableOfSpeakResponse.observe(::handleSpeakResponse)
        liveRoom.speakQueueVM.observableOfSpeakInvite.observe(::handleSpeakInvite)
        liveRoom.speakQueueVM.observableOfMediaControl.observe(::handleMediaControl)
        liveRoom.onlineUserVM.observableOfKickOut.observe(::handleKickOut)
        liveRoom.observableOfLoginConflict.observe(::handleLoginConflict)
        pptView.setPPTStatusListener(object : PPTStatusListener {
            override fun onAnimPPTLoadStart() {}
            override fun onAnimPPTLoadFinish() {}
            override fun onPPTError(lpError: LPError?) {
                log("onPPTError $lpError")
                lpError?.let {
                    if (it.code == -2007) {//禁用动画ppt加载页面
                        pptView.setAnimPPTEnable(false)
                    }
                    // Code -2007 also goes through the normal error path after animation is turned
                    // off.
                    handleRoomError(it)
                }
            }

            override fun onPageChange(lpAnimPPTPageChangeEndModel: LPAnimPPTPageChangeEndModel?, s: String?) {}
            override fun onPPTViewAttached() {}
            override fun onH5PageCountChange(s: String, i: Int) {}
        })
    }

    /**
     * Touch is disabled, the view follows the activity lifecycle, and the page indicator is
     * hidden.
     */
    private fun createPptView(context: AppCompatActivity) =
        PPTView(context).apply {
            changeTouchAble(false)
            addLifecycle(context.lifecycle)
            hidePageView()
            setPPTBackground(ColorDrawable(context.getColor(R.color.live_ppt_background)))
        }

    /**
     * Puts the local camera above the remote video; it runs 5 s after each playMedia call.
     */
    private fun resetVideoOverlay() {
        videoView.setZOrderMediaOverlay(false)
        cameraView?.setZOrderMediaOverlay(true)
    }

    /**
     * Runs on the main thread through retryRunnable; the counter is raised before re-entering, so
     * handleRoomError sees the updated count.
     */
    private fun retryConnect(context: AppCompatActivity) {
        retryCount++
        reenterRoom()
        ToastUtils.showLongToast(context, "当前网络不稳定")
    }

    /**
     * Publishes the names of every active user except the presenter to tagsLive.
     */
    private fun refreshActiveUsers() {
        val userList = liveRoom.speakQueueVM.activeUserList.filter {
            !liveRoom.speakQueueVM.isPresenterUser(it.user)
        }.map {
            it.user.name
        }
        tagsLive.value = userList
        log("getActiveUserList:$userList")
    }

    /**
     * A presenter or mixed stream becomes the primary stream and is played. Any other stream is
     * not played here: it is closed when both its audio and video are off and is reported as
     * secondary.
     */
    private fun handleMediaPublish(model: IMediaModel) {
        log("MediaPublish ${gson.toJson(model)}")
        if (liveRoom.speakQueueVM.isPresenterUser(model.user) || model.isMixedStream) {
            playMedia(model.mediaId, model.user.userId)
            primaryStreamLive.value = model.toMediaState()
        } else {
            if (!model.isVideoOn && !model.isAudioOn) {
                liveRoom.player.playAVClose(model.mediaId)
            }
            secondaryStreamLive.value = model.toMediaState()
        }
        refreshActiveUsers()
    }

    /**
     * The first teacher or mixed stream in the list becomes primary and is played. An empty list,
     * or one without such an entry, leaves the primary stream untouched.
     */
    private fun handleActiveUserList(mediaList: List<IMediaModel>) {
        log("observableActiveUserList mediaList:${gson.toJson(mediaList)}")
        val model = mediaList.firstOrNull {
            it.user.type == LPConstants.LPUserType.Teacher || it.isMixedStream
        }
        model?.let {
            primaryStreamLive.value = it.toMediaState()
            playMedia(it.mediaId, it.user.userId)
        }
        refreshActiveUsers()
    }

    /**
     * Only the presenter's mix-mode publish is played, and it uses the "-1" media id.
     */
    private fun handleMixModeMediaPublish(model: IMediaModel) {
        log("MixModeMediaPublish:$model")
        if (liveRoom.speakQueueVM.isPresenterUser(model.user)) {
            primaryStreamLive.value = model.toMediaState()
            playMedia("-1", model.user.userId)
        }
        refreshActiveUsers()
    }

    private fun handleSpeakResponse(model: IMediaControlModel) {
        log("SpeakResponse isApplyAgreed:${model.isApplyAgreed}")
        handUpLive.value = model.isApplyAgreed
    }

    private fun handleSpeakInvite(model: LPSpeakInviteModel) {
        log("SpeakInvite ${gson.toJson(model)}")
        speakInviteLive.value = model.invite == 1
    }

    /**
     * Both media off ends speaking. Otherwise each medium is synced separately; for example,
     * (true, false) attaches audio, detaches video and publishes (true, false) to both pairs.
     */
    private fun handleMediaControl(model: IMediaControlModel) {
        log("MediaControl ${gson.toJson(model)}")
        if (!model.isAudioOn && !model.isVideoOn) {
            cancelSpeaking()
        } else {
            updateAudio(model.isAudioOn)
            updateVideo(model.isVideoOn)
        }
        mediaState = model.isAudioOn to model.isVideoOn
        audioPairLive.value = mediaState
        videoPairLive.value = mediaState
    }

    /**
     * Code -1050 posts true to audioEnabledLive; it is the only update here made with postValue.
     * Every other code becomes a room state error.
     */
    private fun handleKickOut(it: LPError) {
        if (-1050 == it.code) {
            audioEnabledLive.postValue(true)
        } else {
            roomStateLive.value = it.toErrorModel()
        }
    }

    /**
     * Falls back to EndType.PCHtml when the conflict carries no end type.
     */
    private fun handleLoginConflict(it: ILoginConflictModel) {
        lessonStateLive.value = it.conflictEndType?.toEndType() ?: EndType.PCHtml
    }

    private fun handleClassStart(it: Int) {
        isClassStarted.value = true
        log("classStart $it")
    }

    private fun handleClassEnd(it: Int) {
        isClassStarted.value = false
        log("classEnd $it")
    }

    /**
     * A ban ends any current speaking before the forbidden state is published.
     */
    private fun handleForbidRaiseHand(it: Boolean) {
        log("ForbidRaiseHand $it")
        if (it) {
            cancelSpeaking()
        }
        raiseHandForbiddenLive.value = it
    }

    /**
     * Code -1002 is ignored. Any pending retry is cancelled first, so at most one is ever posted.
     * For the four retry codes, a re-entry runs 2 s later while retryCount is below 5. With five
     * retries already done, the next such error goes to roomStatusLive. -1018 goes to
     * roomStateLive, and every other code goes to roomStatusLive.
     */
    private fun handleRoomError(it: LPError) {
        if (it.code == -1002) {
            return
        }
        try {
            mainHandler.removeCallbacks(retryRunnable)
            when (it.code) {
                -1033, -1011, -1004, -1001 -> {
                    if (retryCount < 5) {
                        mainHandler.postDelayed(retryRunnable, 2000)
                    } else {
                        roomStatusLive.value = it.toErrorModel()
                    }
                }
                -1018 -> {
                    roomStateLive.value = it.toErrorModel()
                }
                else -> {
                    roomStatusLive.value = it.toErrorModel()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            handleException(e)
        }
    }
}
