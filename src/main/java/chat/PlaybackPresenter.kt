/*
 * Runs playback of a recorded lesson. It opens a playback room from a finished download when one
 * exists and from the network otherwise, then binds a lazily built video player and slide view to
 * that room and launches it. Until the launch succeeds it only publishes launch progress or
 * errors. After success it wires the player and slide listeners into the inherited live values and
 * sets up the chat view model. The destroyed flag, set in onCleared, stops setup that would
 * otherwise continue after teardown.
 */
package chat

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import app.classroom.viewmodel.BaseViewModel
import app.classroom.viewmodel.PlayerViewModel
import app.convert.toErrorModel
import app.player.ViewModelFactory

import com.baijiayun.BJYPlayerSDK
import com.baijiayun.constant.VideoDefinition
import com.baijiayun.download.DownloadManager
import com.baijiayun.download.constant.TaskStatus
import com.baijiayun.livebase.context.LPError
import com.baijiayun.playback.PBRoom
import com.baijiayun.playback.mocklive.LPLaunchListener
import com.baijiayun.playback.ppt.PPTView
import com.baijiayun.videoplayer.VideoPlayerFactory
import com.baijiayun.videoplayer.listeners.OnBufferingListener
import com.baijiayun.videoplayer.render.AspectRatio
import com.baijiayun.videoplayer.widget.BJYPlayerView
import com.weldemex.live.R

import model.BjyLiveConfig
import model.BjyUserInfo

import kotlin.math.max
import kotlin.math.min

/**
 * Serves as the player view model for playback: the base class's streaming hooks map onto this
 * single recorded-video player and its slide view.
 */
class PlaybackPresenter(context: AppCompatActivity, lessonParam: BjyLiveConfig, roomParam: BjyUserInfo) :
    PlayerViewModel(context, lessonParam, roomParam) {

    val logTag = "baijiayun-playback"
    private lateinit var pbRoom: PBRoom
    /**
     * Set only by onCleared; initialize and the launch callback read it so that a cleared
     * presenter does not create, bind or subscribe anything more.
     */
    private var destroyed = false

    private val playerView by lazy {
        BJYPlayerView(context)
    }
    /**
     * Reading this property for the first time also creates playerView, because the builder binds
     * the player to it before returning.
     */
    private val player by lazy {
        VideoPlayerFactory.Builder()
                .setSupportBackgroundAudio(true)
                .setSupportLooping(false)
                .setSupportBreakPointPlay(true)
                .setContext(context)
                .build().apply {
                    bindPlayerView(playerView)
                    setPreferredDefinitions(
                        listOf(
                            VideoDefinition.HD, VideoDefinition.SHD, VideoDefinition.SD,
                            VideoDefinition._720P, VideoDefinition._1080P
                        )
                    )
                }
    }
    private val pptView by lazy {
        PPTView(context).apply {
            this.setDoubleTapScaleEnable(false)
            this.setBackgroundColor(context.getColor(R.color.live_ppt_background))
        }
    }
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The provider is scoped to the activity, so the factory runs only when that activity has no
     * PlaybackChatViewModel yet; otherwise the existing instance is returned.
     */
    val viewModel = ViewModelProvider(context, ViewModelFactory {
        PlaybackChatViewModel()
    }).get(PlaybackChatViewModel::class.java)

    override fun connect() {

    }

    override fun setStreaming(isStreaming: Boolean) {
        // Streaming fills the view, possibly cropping; otherwise the video fits inside the view.
        playerView.aspectRatio = if (isStreaming) AspectRatio.AspectRatio_FILL_PARENT else AspectRatio.AspectRatio_FIT_PARENT
    }

    override fun getPreviewView(): View {
        return pptView
    }

    override fun getRemoteView(): View {
        return playerView
    }

    override fun getTotalDuration(): Int {
        return player.duration
    }

    override fun isPlaying2(): Boolean {
        return player.isPlaying
    }

    override fun play2() {
        player.play()
    }

    override fun pause2() {
        player.pause()
    }

    override fun seekTo(time: Int) {
        player.seek(time)
        // Publishes the target position right away as (position, duration), so observers move
        // without waiting for the seek-complete callback.
        playProgressLive.value = time to player.duration
    }

    override fun setPlaybackSpeed(speed: Float) {
        // Clamps the rate to 0.5 to 2: for example, 3f becomes min(3, 2) = 2 and 0.25f becomes
        // max(0.25, 0.5) = 0.5.
        player.setPlayRate(max(min(speed, 2f), 0.5f))
    }

    override fun getRenderer(): BaseViewModel {
        return viewModel
    }

    override fun initialize() {
        Log.d(logTag, "enterRoom lessonParam:${lessonParam},\nroomParam:${roomParam}")
        // The flag is checked both before and after room creation, because clearing can happen
        // while this method runs.
        if (destroyed) {
            return
        }
        val downloadInfo = DownloadManager.getInstance(appContext).getTaskByRoom(roomParam.roomId, 0)
        // A finished download selects an offline room built from the stored video and signal data;
        // any other status leaves pbRoom unset.
        if (downloadInfo != null && downloadInfo.taskStatus == TaskStatus.Finish) {
            pbRoom = BJYPlayerSDK.newPlaybackRoom(appContext, (downloadInfo.videoDownloadInfo), downloadInfo.signalDownloadInfo)
            Log.e(logTag, "离线回放")
        }
        // Creates the online room only when the offline branch did not assign pbRoom.
        if (!this::pbRoom.isInitialized) {
            pbRoom = BJYPlayerSDK.newPlaybackRoom(appContext,  roomParam.roomId, roomParam.sessionId)
            Log.e(logTag, "在线回放")
        }
        if (destroyed) {
            return
        }
        player.setUserInfo(roomParam.name, roomParam.number)
        player.bindPlayerView(playerView)
        playerView.renderType = 0
        playerView.aspectRatio = AspectRatio.AspectRatio_FILL_PARENT
        // With autoPlay on, playback starts on its own after launch; a positive seekPosition then
        // moves it forward.
        player.autoPlay = true
        pbRoom.bindPlayer(player)

        pptView.attachRoom(pbRoom)
        pbRoom.enterRoom( object : LPLaunchListener
        {
            override fun onLaunchError(lpError: LPError?) {
                Log.e(logTag, "onLaunchError code:${lpError?.code}, message:${lpError?.message}")
                // A null error yields a null status value through the safe calls.
                roomStatusLive.value = lpError?.toErrorModel()
            }

            override fun onLaunchSteps(step: Int, totalStep: Int) {
                Log.e(logTag, "onLaunchSteps step:$step, totalStep:$totalStep")
                enterProgressLive.value = step to totalStep
            }

            // subscribe runs only here, so listeners are attached only once the room has launched
            // and pbRoom is known to be initialized.
            override fun onLaunchSuccess(room: PBRoom?) {
                Log.e(logTag, "onLaunchSuccess")
                if (destroyed) {
                    Log.e(logTag, "onLaunchSuccess isDestroy")
                    return
                }
                // The message group is set on the room before the chat view model receives it.
                room!!.messageGroup = roomParam.groupId
                subscribe()
                viewModel.setup(appContext, room, roomParam.number ?: "", roomParam.groupId)
                // Zero or a negative position leaves playback at the start.
                if (lessonParam.seekPosition > 0) {
                    seekTo(lessonParam.seekPosition)
                }
                retryCountLive.value = 1
            }
        })
    }

    /**
     * Wires the player and slide-view callbacks into the inherited live values; only status,
     * progress, seek and buffering events change state, and the remaining callbacks just log.
     */
    private fun subscribe() {
        pptView.setPPTErrorListener(object : PPTView.OnPPTErrorListener{
            override fun onAnimPPTLoadError(errorCode: Int, errorMsg: String?) {
                Log.d(logTag, "onAnimPPTLoadError ${errorCode} , ${errorMsg}")
            }

            override fun onAnimPPTLoadFinish() {
                Log.d(logTag, "onAnimPPTLoadFinish")
            }

            override fun onAnimPPTLoadStart() {
                Log.d(logTag, "onAnimPPTLoadStart")
            }

        })
        pbRoom.getObservableOfVideoStatus().observe { Log.d(logTag, "pdRoom VideoStatus $it") }
        player.setOnTokenInvalidListener { ts, listener -> Log.d(logTag, "OnTokenInvalidListener $ts") }
        player.addOnPlayerStatusChangeListener { status ->
            Log.d(logTag, "OnPlayerStatusChangeListener status:${status.name}")
            playerStatusLive.value = status
        }
        // Keeps playProgressLive as a (position, duration) pair during playback, in the same shape
        // that seekTo uses.
        player.addOnPlayingTimeChangeListener { ts1, ts2 -> playProgressLive.value = ts1 to ts2 }
        player.addOnBufferUpdateListener { ts -> }
        player.addOnBufferingListener(object : OnBufferingListener {
            override fun onBufferingEnd() {
                Log.d(logTag, "OnBufferingListener onBufferingEnd")
                readyLive.value = false
            }

            // readyLive is true from buffering start until buffering end.
            override fun onBufferingStart() {
                Log.d(logTag, "OnBufferingListener onBufferingStart")
                readyLive.value = true
            }

        })
        player.addOnPlayerErrorListener { code, message -> Log.d(logTag, "OnPlayerErrorListener $code,$message") }
        // Uses the second callback argument as the new position and pairs it with the current
        // total duration, the same shape that seekTo publishes.
        player.addOnSeekCompleteListener { ts1, ts2 -> playProgressLive.value = ts2 to getTotalDuration() }
        player.addOnSeekSwitchVideoListener { ts1, ts2 -> Log.d(logTag, "OnSeekSwitchVideoListener it1:$ts1, it2:$ts2") }
    }

    override fun onCleared() {
        super.onCleared()
        // Set before quitting, so a launch callback that arrives afterwards returns early.
        destroyed = true
        Log.d(logTag, "quitRoom")
        // Quits only if initialize created a room; a presenter that was never initialized has
        // nothing to quit.
        if (this::pbRoom.isInitialized) {
            pbRoom.quitRoom()
        }
        pptView?.let {
            it.destroy()
        }
    }
}
