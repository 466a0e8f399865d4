package app.classroom.viewmodel

import android.content.Context
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiService2
import app.network.ApiClient
import com.baijiayun.videoplayer.player.PlayerStatus
import com.weldemex.commonlib.base.bean.PointBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import model.BjyLiveConfig
import model.BjyUserInfo
import model.ErrorMessage

/**
 * A lesson's replay as the replay screen (com.weldemex.live.PlaybackActivity, through
 * sdk.RoomSdkManager) drives it: entering the replay room, the slides and video views, play,
 * pause, seek and speed, the replay's chat, and the lesson's short-learn points. The room itself
 * is the player kit's (chat.PlaybackPresenter). Subscriptions made with [observe] end when the
 * view model is cleared.
 */
abstract class PlayerViewModel(
    protected val context: AppCompatActivity,
    val lessonParam: BjyLiveConfig,
    val roomParam: BjyUserInfo
) : ViewModel() {

    protected val appContext: Context = context.applicationContext
    private val disposables = CompositeDisposable()

    /** 1 once the replay room is entered. */
    val retryCountLive = MutableLiveData<Int>()
    /** Entering the replay room failed. */
    val roomStatusLive = MutableLiveData<ErrorMessage>()
    /** Entering: (step, steps in all). */
    val enterProgressLive = MutableLiveData<Pair<Int, Int>>()
    /** Playing: (position, duration) in seconds. */
    val playProgressLive = MutableLiveData<Pair<Int, Int>>()
    val playerStatusLive = MutableLiveData<PlayerStatus>()
    /** True while the player buffers. */
    val readyLive = MutableLiveData<Boolean>()
    val pointLive = MutableLiveData<PointBean?>()

    val isPlaying: Boolean
        get() = isPlaying2()

    /** The last position the player reported (seconds; 0 before it reported one). */
    val currentPosition: Int
        get() = playProgressLive.value?.first ?: 0

    fun play() = play2()

    fun pause() = pause2()

    abstract fun getPreviewView(): View
    abstract fun getRemoteView(): View
    abstract fun getRenderer(): BaseViewModel
    abstract fun getTotalDuration(): Int
    abstract fun isPlaying2(): Boolean
    abstract fun play2()
    abstract fun pause2()
    abstract fun seekTo(time: Int)
    abstract fun setPlaybackSpeed(speed: Float)
    /** Enters the replay room. */
    abstract fun initialize()
    abstract fun connect()
    /** Whether the video fills its view (it is the main view) or fits in it. */
    abstract fun setStreaming(isStreaming: Boolean)

    /** Asks the backend for the lesson's short-learn points; they arrive in pointLive. */
    fun subscribePoints() {
        disposables.add(
            ApiClient.createInstance().createPrimaryService(ApiService2::class.java)
                .getShortLearnLists(lessonParam.courseId.toString(), lessonParam.lessonId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pointLive.value = it }, { Log.e(TAG, "points failed", it) })
        )
    }

    /** Follows the room's stream until this view model is cleared. */
    protected fun <T : Any> Observable<T>.observe(onNext: (T) -> Unit) {
        disposables.add(subscribe({ onNext(it) }, { Log.e(TAG, "room stream failed", it) }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    private companion object {
        const val TAG = "PlayerViewModel"
    }
}
