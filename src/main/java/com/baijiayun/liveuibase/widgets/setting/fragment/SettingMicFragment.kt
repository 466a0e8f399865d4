package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 麦克风连麦及音频后台相关设置
 */
class SettingMicFragment : BaseSettingFragment() {

    private var subscriptionOfMic: Disposable? = null

    override fun getLayoutId() = R.layout.bjy_base_layout_setting_mic

    override fun init(savedInstanceState: Bundle?) {
        initMicContainer()
    }

    /**
     * 连麦和音频后台的初始化
     * */
    private fun initMicContainer() {
        `$`.clearRefCache()
        //已上课且不在转播中时可以点击
        if (isClassStart && !routerViewModel.liveRoom.isBroadcasting) {
            setMicEnable(true)
            setAudioEnable(true)
        } else {
            setMicEnable(false)
            setAudioEnable(false)
        }
        //根据当前连麦开关状态显示，后续监听观察
        showMic(isAudioAttached)
        showAudio(LiveSDK.isAudioBackOpen)
        if (!isTeacherOrAssistant) {
            showStudentsHandsUp(isStudentSpeakApply && routerViewModel.liveRoom.isBroadcasting.not())
        }
        (`$`.id(R.id.bjy_base_setting_mic_open_switch).view() as SettingSwitch)
            .setOnCheckedChangeListener { _, _ -> changeMic() }
        (`$`.id(R.id.bjy_base_setting_background_audio_switch).view() as SettingSwitch)
            .setOnCheckedChangeListener { _, _ ->
                LiveSDK.isAudioBackOpen = !LiveSDK.isAudioBackOpen
                showAudio(LiveSDK.isAudioBackOpen)
            }
        subscriptionOfMic = routerViewModel.liveRoom.recorder.observableOfMicOn
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                showMic(it)
            }

    }

    private fun showStudentsHandsUp(enable: Boolean) {
        setMicEnable(enable)
    }


    private fun changeMic() {
        val liveRoom = routerViewModel.liveRoom
        val recorder = liveRoom.recorder
        when (liveRoom.currentUser.type) {
            LPConstants.LPUserType.Teacher,
            LPConstants.LPUserType.Assistant -> {
                recorder.publish()
                if (recorder.isAudioAttached) recorder.detachAudio() else attachLocalAudio()
            }
            LPConstants.LPUserType.Visitor -> {
                showVisitorFail()
                showMic(recorder.isAudioAttached)
            }

            LPConstants.LPUserType.Student -> {
                if (isStudentSpeakApply && liveRoom.roomInfo.roomType == LPConstants.LPRoomType.Multi) {
                    showMic(recorder.isAudioAttached)
                    return
                }
                if (recorder.isAudioAttached) recorder.detachAudio() else attachLocalAudio()
            }
            else -> {

            }
        }
    }

    private fun showVisitorFail() {
        showToastMessage(getString(R.string.bjy_base_media_visitor_fail))
    }

    //打开音频连麦
    private fun attachLocalAudio() {
        routerViewModel.actionAttachLocalAudio.value = true
    }


    private fun setMicEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_mic_open_switch).enable(enable)
    }

    private fun setAudioEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_background_audio_switch).enable(enable)
    }

    private fun showAudio(check: Boolean) {
        (`$`.id(R.id.bjy_base_setting_background_audio_switch).view() as SettingSwitch)
            .setCheckedStatus(check)
    }

    private fun showMic(check: Boolean) {
        (`$`.id(R.id.bjy_base_setting_mic_open_switch).view() as SettingSwitch)
            .setCheckedStatus(check)
    }


    override fun dispose() {
        RxUtils.dispose(subscriptionOfMic)
    }
}
