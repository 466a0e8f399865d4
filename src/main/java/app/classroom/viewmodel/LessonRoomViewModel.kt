package app.classroom.viewmodel

import android.content.Context
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import model.BjyLiveConfig
import model.BjyUserInfo
import model.EndType
import model.ErrorMessage
import model.MediaState

/**
 * A live room as the live screen (com.weldemex.live.LiveActivity, through sdk.RoomSdkManager)
 * drives it: entering and leaving the room, the courseware and teacher views, speaking (asking
 * for it, the own camera and microphone) and what the room reports, as LiveData. The room itself
 * is the live kit's (chat.LiveRoomViewModel). Subscriptions made with [observe] end when the view
 * model is cleared.
 */
abstract class LessonRoomViewModel(
    protected val context: AppCompatActivity,
    val lessonParam: BjyLiveConfig,
    val roomParam: BjyUserInfo
) : ViewModel() {

    protected val appContext: Context = context.applicationContext
    private val disposables = CompositeDisposable()

    /** 1 once the room is entered (again after a retry). */
    val retryCountLive = MutableLiveData<Int>()
    /** An error the room can't recover from by itself (entering failed, retries used up). */
    val roomStatusLive = MutableLiveData<ErrorMessage>()
    /** The room sent this user out (kicked out, or the room refused the user). */
    val roomStateLive = MutableLiveData<ErrorMessage>()
    /** The same account entered on another device (its end type). */
    val lessonStateLive = MutableLiveData<EndType>()
    val isClassStarted = MutableLiveData<Boolean>()
    /** The teacher's (or the mixed) stream, and the other speakers'. */
    val primaryStreamLive = MutableLiveData<MediaState>()
    val secondaryStreamLive = MutableLiveData<MediaState>()
    /** The names of the other speakers. */
    val tagsLive = MutableLiveData<List<String>>()
    /** Whether the teacher agreed to this user's request to speak. */
    val handUpLive = MutableLiveData<Boolean>()
    /** The request to speak counting down: (seconds passed, seconds in all). */
    val speakApplyCountdownLive = MutableLiveData<Pair<Int, Int>>()
    /** The teacher invites this user to speak. */
    val speakInviteLive = MutableLiveData<Boolean>()
    /** The own (audio on, video on) as the teacher set it, and as the publishing has it. */
    val audioPairLive = MutableLiveData<Pair<Boolean, Boolean>>()
    val videoPairLive = MutableLiveData<Pair<Boolean, Boolean>>()
    /** Raising hands is forbidden in the room. */
    val raiseHandForbiddenLive = MutableLiveData<Boolean>()
    /** This user was moved out of the room to another (code -1050). */
    val audioEnabledLive = MutableLiveData<Boolean>()
    val errorLive = MutableLiveData<Exception>()

    /** The room's chat. */
    abstract val renderer: BaseViewModel
    /** The courseware (slides) view. */
    abstract val previewView: View
    /** The teacher's video view. */
    abstract val remoteView: View
    /** Starts publishing the own camera and hands back its preview. */
    abstract val localView: View
    abstract val cameraOn: Boolean
    abstract val isAudioOn: Boolean
    abstract val isVideoOn: Boolean

    /** Enters the room. */
    abstract fun initialize()
    /** Leaves the room for good. */
    abstract fun leaveRoom()
    /** Leaves and enters the room again. */
    abstract fun reenterRoom()
    /** Asks the teacher to let this user speak. */
    abstract fun applyToSpeak()
    /** Stops speaking (or withdraws the request). */
    abstract fun cancelSpeaking()
    abstract fun reconnect()
    abstract fun setAudioEnabled(audioEnabled: Boolean)
    abstract fun enableAudio(audioEnabled: Boolean, videoEnabled: Boolean)
    abstract fun enableVideo(videoEnabled: Boolean, audioEnabled: Boolean)
    abstract fun findViewByTag(mediaId: String): View
    /** Whether the video fills its view (it is the main view) or fits in it. */
    abstract fun setStreaming(streaming: Boolean)

    open fun handleException(e: Exception) {
        Log.e(javaClass.simpleName, "room error", e)
    }

    /** Follows the room's stream until this view model is cleared. */
    protected fun <T : Any> Observable<T>.observe(onNext: (T) -> Unit) {
        disposables.add(subscribe({ onNext(it) }, { Log.e("LessonRoomViewModel", "room stream failed", it) }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
