package com.weldemex.live

import android.view.View
import androidx.collection.ArrayMap
import app.adapter.FragmentListPagerAdapter
import app.classroom.viewmodel.LessonRoomViewModel
import app.util.ToastUtils
import chatmodel.ChatSendListener
import com.weldemex.live.chat.ChatMessageFragment
import com.weldemex.live.speak.SpeakerFragment
import com.weldemex.live.widgets.SpeakApplyButton
import com.weldemex.live.widgets.SpeakerView

/**
 * The live class of the first live provider, as app.player.LiveRoomLauncher opens it (extras
 * "arg_room_enter_param" and "arg_lesson_param"): the courseware and the teacher's video (in
 * RoomBaseActivity), the chat with its input, the speakers, and asking to speak. Entering shows
 * the loading dialog until the room is entered; an error the room can't get over asks to retry,
 * being sent out of the room (kicked out, or the account entering elsewhere) closes the screen.
 */
class LiveActivity : RoomBaseActivity() {

    override val isLiveRoom: Boolean
        get() = true

    private val room: LessonRoomViewModel by lazy { roomSdkManager.getLiveViewModel() }

    private val speakerFragment by lazy { SpeakerFragment() }

    override fun setupRoomLayout() {
        val chatFragment = ChatMessageFragment.newInstance(isLiveRoom)
        binding.contentViewPager.adapter = FragmentListPagerAdapter(supportFragmentManager, listOf(chatFragment, speakerFragment))
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.contentViewPager.currentItem = if (checkedId == R.id.tab_speaker) 1 else 0
        }
        binding.speakButton.setOnClickListener { onSpeakClicked() }

        room.retryCountLive.observe(this) {
            loadingDialog.dismiss()
            updateClassStatus(room.isClassStarted.value ?: false)
        }
        room.isClassStarted.observe(this) { updateClassStatus(it) }
        room.roomStatusLive.observe(this) {
            loadingDialog.dismiss()
            showTwoBtnDialog(msg = it.message ?: "", confirmBtnText = getString(R.string.live_dialog_retry),
                onSure = {
                    loadingDialog.show()
                    room.reenterRoom()
                },
                cancelText = getString(R.string.live_dialog_cancel), onCancel = { finish() })
        }
        room.roomStateLive.observe(this) {
            loadingDialog.dismiss()
            showDialog(msg = it.message ?: "", onSure = { finish() })
        }
        room.lessonStateLive.observe(this) {
            showDialog(msg = getString(R.string.live_login_conflict), onSure = { finish() })
        }
        room.raiseHandForbiddenLive.observe(this) { forbidden ->
            binding.speakButton.visibility = if (forbidden) View.GONE else View.VISIBLE
        }
        room.speakApplyCountdownLive.observe(this) { (passed, total) ->
            if (passed < total) {
                binding.speakButton.showApplying(passed, total)
            } else if (binding.speakButton.state == SpeakApplyButton.State.Applying) {
                binding.speakButton.showIdle()
                ToastUtils.showLongToast(this, getString(R.string.live_dialog_request_speak_timeout))
            }
        }
        room.handUpLive.observe(this) { speaking -> if (speaking) startSpeaking() else stopSpeaking() }
        room.errorLive.observe(this) { ToastUtils.showLongToast(this, it.message ?: "") }
        roomEvents.actionShowSendMessageFragment.observe(this) { inputType ->
            chatInputFragment.setPresenter(ChatSendListener(roomEvents, inputType))
            showDialogFragment(chatInputFragment)
        }
    }

    private fun onSpeakClicked() {
        when (binding.speakButton.state) {
            SpeakApplyButton.State.Idle -> {
                binding.speakButton.showApplying(0, SPEAK_APPLY_SECONDS)
                room.applyToSpeak()
            }
            SpeakApplyButton.State.Applying, SpeakApplyButton.State.Speaking -> {
                room.cancelSpeaking()
                stopSpeaking()
            }
        }
    }

    /** The teacher let this user speak: the own camera is published and shown with the speakers. */
    private fun startSpeaking() {
        binding.speakButton.showSpeaking()
        val own = SpeakerView(this).apply {
            setVideoView(room.localView)
            setControls(true, {
                room.enableAudio(!room.isAudioOn, true)
                setMicCameraState(room.isAudioOn, room.isVideoOn)
            }, {
                room.enableVideo(!room.isVideoOn, true)
                setMicCameraState(room.isAudioOn, room.isVideoOn)
            }, {
                room.cancelSpeaking()
                stopSpeaking()
            })
        }
        speakerFragment.showSpeakerViews(ArrayMap<String, SpeakerView>().apply { put(roomParam.name ?: "", own) })
    }

    private fun stopSpeaking() {
        binding.speakButton.showIdle()
        speakerFragment.showSpeakerViews(ArrayMap())
    }

    private companion object {
        /** How long the teacher has to answer a request to speak. */
        const val SPEAK_APPLY_SECONDS = 30
    }
}
