/*
 * initView reads the local stream's state to preselect the camera and mic switches and wires them
 * to publish or stop local media. Then, only if the core has a media context, it wires the speaker
 * switch and the front and back camera pair. A switch's selected state stands for on. Without a
 * context pool, only the exit button works.
 */
package com.agora.edu.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.agora.edu.component.common.AbsAgoraEduComponent
import com.agora.edu.component.common.IAgoraUIProvider
import io.agora.agoraeducore.core.context.AgoraEduContextMediaSourceState
import io.agora.agoraeducore.core.context.MediaContext
import io.agora.agoraeducore.core.context.StreamContext
import io.agora.agoraeducore.core.internal.framework.proxy.StreamProxy.MediaStreamType
import io.agora.agoraeduuikit.databinding.AgoraEduSettingComponentBinding

/**
 * The settings popup of the options bar: the camera (front or back), microphone and speaker
 * switches, selected while on, and the exit button that leaves the classroom.
 */
class AgoraEduSettingComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsAgoraEduComponent(context, attrs, defStyleAttr) {
    private val binding = AgoraEduSettingComponentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set in init so exit works before initView and when initView returns early.
     */
    init {
        binding.agoraSettingExitButton.setOnClickListener { findActivity()?.finish() }
    }

    override fun initView(agoraUIProvider: IAgoraUIProvider) {
        super.initView(agoraUIProvider)
        // Returning here leaves every switch unwired and unselected.
        val pool = agoraUIProvider.getAgoraEduCore()?.eduContextPool() ?: return
        // With no stream info both switches start unselected, that is off.
        val mine = pool.streamContext()?.getMyStreamInfo()
        binding.agoraSettingPopupCameraSwitch.isSelected = mine?.videoSourceState == AgoraEduContextMediaSourceState.Open
        binding.agoraSettingPopupMicSwitch.isSelected = mine?.audioSourceState == AgoraEduContextMediaSourceState.Open
        // The stream context is fetched again on each click, so the click uses whatever the pool
        // holds at that moment.
        binding.agoraSettingPopupCameraSwitch.setOnClickListener { switchMedia(pool.streamContext(), it, MediaStreamType.Video) }
        binding.agoraSettingPopupMicSwitch.setOnClickListener { switchMedia(pool.streamContext(), it, MediaStreamType.Audio) }
        // Without a media context the speaker and facing controls stay unwired, though the camera
        // and mic switches above already work.
        val media = pool.mediaContext() ?: return
        binding.agoraSettingPopupVolumeSwitch.isSelected = media.speakerOn
        binding.agoraSettingPopupVolumeSwitch.setOnClickListener {
            // The switch reads speakerOn back instead of flipping itself, so it shows what the
            // media context holds after the set.
            media.speakerOn = !media.speakerOn
            it.isSelected = media.speakerOn
        }
        // Writes the current facing back into the media context and selects its button, so exactly
        // one of the pair is selected.
        setFacing(media, media.frontCamera)
        binding.agoraSettingPopupCameraFront.setOnClickListener { setFacing(media, true) }
        binding.agoraSettingPopupCameraBack.setOnClickListener { setFacing(media, false) }
    }

    /** Turns the local stream's audio or video the other way; the switch follows when there is a stream. */
    private fun switchMedia(streams: StreamContext?, switch: View, type: MediaStreamType) {
        // Requests the opposite of the switch's state; a null stream context or a false result
        // leaves the switch unchanged. For example, a selected mic switch requests publish false
        // and becomes unselected only when that returns true.
        if (streams?.publishLocalMedia(type, !switch.isSelected) == true) {
            switch.isSelected = !switch.isSelected
        }
    }

    private fun setFacing(media: MediaContext, front: Boolean) {
        media.frontCamera = front
        binding.agoraSettingPopupCameraFront.isSelected = front
        binding.agoraSettingPopupCameraBack.isSelected = !front
    }
}
