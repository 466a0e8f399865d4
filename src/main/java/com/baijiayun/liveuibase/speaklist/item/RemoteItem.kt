package com.baijiayun.liveuibase.speaklist.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.wrapper.impl.LPVideoView
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.speaklist.SwitchableStatus
import com.baijiayun.liveuibase.speaklist.SwitchableType
import com.baijiayun.liveuibase.utils.removeSwitchableFromParent
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

/**
 * A remote user's video tile (the presenter's in the main video area, the others' in the speakers'
 * list): the user's stream in a video view and the name. A tap switches it to full screen and back.
 * While the room is in the background, the main video goes on in picture-in-picture if that
 * setting is on.
 */
class RemoteItem(
    container: ViewGroup,
    private val routerViewModel: RouterViewModel,
    var media: IMediaModel,
    private val type: SwitchableType
) : Switchable, DefaultLifecycleObserver {
    private val view: View = LayoutInflater.from(container.context).inflate(R.layout.bjy_base_item_view_speaker_remote, container, false)
    var videoView: LPVideoView? = null
    /** Whether the tile's video is drawn over other videos. */
    var isMediaOverlay = false
    private var status = if (type == SwitchableType.MainItem) SwitchableStatus.MainVideo else SwitchableStatus.SpeakList
    private var fullScreen = false
    private val mmkv by lazy(RemoteItemMmkv2)
    private val switch2FullScreenObserver = RemoteItemSwitch2FullScreenObserver2(routerViewModel, this).invoke()

    init {
        view.setOnClickListener { switchToFullScreen(!fullScreen) }
        routerViewModel.switch2FullScreen.observeForever(switch2FullScreenObserver)
        refresh(media)
    }

    /** Shows the user's stream as it is now: the video while it is on, else the name only. */
    fun refresh(media: IMediaModel) {
        this.media = media
        view.findViewById<TextView>(R.id.item_speak_speaker_name).text = media.user?.name ?: ""
        val player = routerViewModel.liveRoom.player
        if (media.isVideoOn) {
            val video = videoView ?: LPVideoView(view.context).also {
                videoView = it
                it.setZOrderMediaOverlay(isMediaOverlay)
                view.findViewById<FrameLayout>(R.id.item_speak_speaker_avatar_container)
                    .addView(it, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            }
            player.playVideo(media.mediaId, video)
        } else {
            player.playAVClose(media.mediaId)
            if (media.isAudioOn) player.playAudio(media.mediaId)
        }
    }

    fun setZOrderMediaOverlay(overlay: Boolean) {
        isMediaOverlay = overlay
        videoView?.setZOrderMediaOverlay(overlay)
    }

    override fun onStop(owner: LifecycleOwner) {
        if (status == SwitchableStatus.MainVideo && !routerViewModel.isInPiP() && mmkv.decodeBool("pip", true)) {
            routerViewModel.actionShowPiP.value = true to view
        }
    }

    /** The user stopped speaking: the stream closes and the tile goes. */
    fun onRemove() {
        routerViewModel.switch2FullScreen.removeObserver(switch2FullScreenObserver)
        routerViewModel.liveRoom.player.playAVClose(media.mediaId)
        removeSwitchableFromParent(this)
    }

    override fun getView(): View = view

    override fun getIdentity(): String = media.mediaId ?: ""

    override fun getSwitchableType(): SwitchableType = type

    override fun getSwitchableStatus(): SwitchableStatus = status

    override fun setSwitchableStatus(status: SwitchableStatus) {
        this.status = status
    }

    override fun switchToFullScreen(full: Boolean) {
        fullScreen = full
        routerViewModel.switch2FullScreen.value = full to this
    }

    override fun isInFullScreen(): Boolean = fullScreen
}
