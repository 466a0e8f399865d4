package sdk

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.classroom.viewmodel.BaseViewModel
import app.classroom.viewmodel.LessonRoomViewModel
import app.classroom.viewmodel.PlayerViewModel
import app.player.ViewModelFactory
import chat.LiveRoomViewModel
import chat.PlaybackPresenter
import model.BjyLiveConfig
import model.BjyUserInfo

/**
 * The room of one room screen (com.weldemex.live.RoomBaseActivity): the live room
 * (chat.LiveRoomViewModel) or the replay room (chat.PlaybackPresenter), kept as a view model of
 * the screen so it lives as long as the screen does. The screen's fragments find it again by
 * their activity ([get]); the chat list takes its chat from [roomEvents].
 */
class RoomSdkManager private constructor(
    private val liveViewModel: LessonRoomViewModel?,
    private val playerViewModel: PlayerViewModel?
) {

    /** The room's chat. */
    val roomEvents: BaseViewModel
        get() = liveViewModel?.renderer ?: playerViewModel!!.getRenderer()

    /** The courseware (slides) view. */
    val coursewareView: View
        get() = liveViewModel?.previewView ?: playerViewModel!!.getPreviewView()

    /** The teacher's video (live) or the replay's video. */
    val videoView: View
        get() = liveViewModel?.remoteView ?: playerViewModel!!.getRemoteView()

    fun getLiveViewModel(): LessonRoomViewModel = liveViewModel!!

    fun getPlayerViewModel(): PlayerViewModel = playerViewModel!!

    /** Enters the room. */
    fun joinRoom() {
        liveViewModel?.initialize()
        playerViewModel?.initialize()
    }

    /**
     * The screen swapped its two views: with the courseware in the main slot (swapped) the video
     * fits its small window, with the video in the main slot it fills it.
     */
    fun switchMainView(swapped: Boolean) {
        liveViewModel?.setStreaming(!swapped)
        playerViewModel?.setStreaming(!swapped)
    }

    companion object {
        private val managers = HashMap<Context, RoomSdkManager>()

        @JvmStatic
        fun create(activity: AppCompatActivity, isLiveRoom: Boolean, lessonParam: BjyLiveConfig, roomParam: BjyUserInfo): RoomSdkManager {
            val provider = ViewModelProvider(activity, ViewModelFactory {
                if (isLiveRoom) LiveRoomViewModel(activity, lessonParam, roomParam)
                else PlaybackPresenter(activity, lessonParam, roomParam)
            })
            val manager = if (isLiveRoom) RoomSdkManager(provider.get(LiveRoomViewModel::class.java), null)
            else RoomSdkManager(null, provider.get(PlaybackPresenter::class.java))
            managers[activity] = manager
            return manager
        }

        /** The room of the screen (a room screen's context). */
        @JvmStatic
        fun get(context: Context): RoomSdkManager = managers[context]
            ?: throw IllegalStateException("no room for $context")

        @JvmStatic
        fun release(activity: AppCompatActivity) {
            managers.remove(activity)
        }
    }
}
