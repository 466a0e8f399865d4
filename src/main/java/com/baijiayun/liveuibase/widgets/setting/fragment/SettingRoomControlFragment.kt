package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import android.view.View
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPMirrorModeModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import com.baijiayun.liveuibase.widgets.switchCompat.MultiSwitchCompat
import com.tencent.mmkv.MMKV
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

class SettingRoomControlFragment : BaseSettingFragment() {

    private var lastMirrorModeModel = LPMirrorModeModel()
    private var subscriptionOfForbidAllChat: Disposable? = null
    private var subscriptionOfForbidRaiseHand: Disposable? = null
    private var subscriptionOfForbidAllAudio: Disposable? = null
    private var disposableOfMirrorModeSwitch: Disposable? = null

    private val mmkvDelegate = lazy { MMKV.mmkvWithID("pip") }
    private val mmkv by mmkvDelegate

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_layout_setting_room_control
    }

    override fun init(savedInstanceState: Bundle?) {
        initRoomControlContainer()
    }

    private fun hideMirrorMenu() {
        `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_text)
            .visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_open)
            .visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_close)
            .visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_all_vertical_mirror_text)
            .visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_all_vertical_mirror_open)
            .visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_all_vertical_mirror_close)
            .visibility(View.GONE)
    }

    private fun hideRoomControlMenu() {
        `$`.id(R.id.bjy_base_setting_forbid_raise_hands_text).visibility(
            View.GONE)
        `$`.id(R.id.bjy_base_setting_forbid_raise_hands_switch).visibility(
            View.GONE)
        `$`.id(R.id.bjy_base_setting_forbid_all_text)
            .visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_forbid_all_switch)
            .visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_text)
            .visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_open)
            .visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_close)
            .visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_all_vertical_mirror_text)
            .visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_all_vertical_mirror_open)
            .visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_all_vertical_mirror_close)
            .visibility(View.GONE)
    }


    /**
     * 初始化 ROOM_CONTROL 模块的内容
     */
    private fun initRoomControlContainer() {
        `$`.clearRefCache()

        // 小班课/双师显示全体静音开关，隐藏禁止举手开关
        if (isTeacherOrAssistant && roomType !== LPConstants.LPRoomType.Multi) {
            if (roomType === LPConstants.LPRoomType.SmallGroup || roomType === LPConstants.LPRoomType.NewSmallGroup
                || roomType === LPConstants.LPRoomType.DoubleTeachers
            ) {
                `$`.id(R.id.bjy_base_setting_forbid_all_audio_text).visibility(
                     View.VISIBLE)
                `$`.id(R.id.bjy_base_setting_forbid_all_audio_switch).visibility(
                     View.VISIBLE)

                `$`.id(R.id.bjy_base_setting_forbid_raise_hands_text).visibility(
                    View.GONE)
                `$`.id(R.id.bjy_base_setting_forbid_raise_hands_switch).visibility(
                    View.GONE)

                if (roomType === LPConstants.LPRoomType.NewSmallGroup) {
                    `$`.id(R.id.bjy_base_setting_auto_pip_text)
                        .visibility(View.GONE)
                    `$`.id(R.id.bjy_base_setting_auto_pip_switch)
                        .visibility(View.GONE)
                } else {
                    `$`.id(R.id.bjy_base_setting_auto_pip_text)
                        .visibility(View.VISIBLE)
                    `$`.id(R.id.bjy_base_setting_auto_pip_switch)
                        .visibility(View.VISIBLE)
                }
            } else if (roomType === LPConstants.LPRoomType.Single || roomType === LPConstants.LPRoomType.OneOnOne) {
                `$`.id(R.id.bjy_base_setting_forbid_raise_hands_text)
                    .visibility(View.GONE)
                `$`.id(R.id.bjy_base_setting_forbid_raise_hands_switch)
                    .visibility(View.GONE)
            }
        }

        if (!isClassStart) {
            setForbidAllAudioEnable(false)
            setForbiddenEnable(false)
            setForbidRaiseHandEnable(false)
        } else {
            setForbidAllAudioEnable(true)
            setForbidRaiseHandEnable(true)
        }

        if (webrtcType == 0 || !routerViewModel.liveRoom.partnerConfig.enableSwitchMirrorMode)
            hideMirrorMenu()

        if (!isTeacherOrAssistant)
            hideRoomControlMenu()

        showForbidRaiseHand(forbidRaiseHandStatus)
        showForbidden(forbidStatus)
        setForbiddenEnable(!forbidStatus)
        onMirrorModeChange(null, horizontalMirrorModeSet, verticalMirrorModeSet)
        showForbidAllAudio(forbidAllAudioStatus)
        (`$`.id(R.id.bjy_base_setting_forbid_raise_hands_switch).view() as SettingSwitch)
            .setOnCheckedChangeListener(MultiSwitchCompat.OnCheckedChangeListener { _, _ ->
                switchForbidRaiseHand()
            })
        (`$`.id(R.id.bjy_base_setting_forbid_all_switch).view() as SettingSwitch)
            .setOnCheckedChangeListener(MultiSwitchCompat.OnCheckedChangeListener { _, _ ->
                if (!switchForbidStatus()) {
                    showForbidden(false)
                }
            })
        (`$`.id(R.id.bjy_base_setting_forbid_all_audio_switch).view() as SettingSwitch)
            .setOnCheckedChangeListener(MultiSwitchCompat.OnCheckedChangeListener { _, checkedState ->
                switchForbidAllAudio(checkedState == 0)
            })

        (`$`.id(R.id.bjy_base_setting_auto_pip_switch).view() as SettingSwitch).setCheckedStatus(mmkv.decodeBool("pip", true))

        (`$`.id(R.id.bjy_base_setting_auto_pip_switch).view() as SettingSwitch)
            .setOnCheckedChangeListener(MultiSwitchCompat.OnCheckedChangeListener { _, checkedState ->
                mmkv.encode("pip", checkedState == 0)
            })

        `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_open)
            .clicked { switchAllHorizonMirrorMode(true) }
        `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_close)
            .clicked { switchAllHorizonMirrorMode(false) }

        `$`.id(R.id.bjy_base_setting_all_vertical_mirror_open)
            .clicked { switchAllVerticalMirrorMode(true) }
        `$`.id(R.id.bjy_base_setting_all_vertical_mirror_close)
            .clicked { switchAllVerticalMirrorMode(false) }

        subscriptionOfForbidAllChat = routerViewModel.liveRoom.chatVM.observableOfForbidAllChatStatus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ roomForbidChatResult ->
                if (roomForbidChatResult.type == LPConstants.LPForbidChatType.TYPE_ALL && routerViewModel.liveRoom.currentUser.group != 0) {
                    setForbiddenEnable(!roomForbidChatResult.isForbid)
                }
                showForbidden(roomForbidChatResult.isForbid)
            })

        subscriptionOfForbidRaiseHand = routerViewModel.liveRoom.observableOfForbidRaiseHand
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ this.showForbidRaiseHand(it) })

        subscriptionOfForbidAllAudio = routerViewModel.liveRoom.observableOfForbidAllAudioStatus
            .subscribe({ isForbid ->
                if (routerViewModel.liveRoom.isTeacherOrAssistant) {
                    showForbidAllAudio(isForbid)
                    return@subscribe
                } else if (isForbid) {
                    if (routerViewModel.liveRoom.recorder.isAudioAttached) {
                        routerViewModel.liveRoom.recorder.detachAudio()
                    }
                }
            })

        /**
         * 所有同学画面镜像模式
         */
        disposableOfMirrorModeSwitch = routerViewModel.liveRoom.speakQueueVM.observableOfMirrorMode
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ lpMirrorModeModel ->
                val horizontalMirrorModeSet = routerViewModel.liveRoom.speakQueueVM.horizontalMirrorModeSet
                val verticalMirrorModeSet = routerViewModel.liveRoom.speakQueueVM.verticalMirrorModeSet

                onMirrorModeChange(lpMirrorModeModel, horizontalMirrorModeSet, verticalMirrorModeSet)
            })
    }

    private fun onMirrorModeChange(
        lpMirrorModeModel: LPMirrorModeModel?,
        horizontalMirrorModeSet: Set<String>, verticalMirrorModeSet: Set<String>
    ) {
        if (lpMirrorModeModel != null && lpMirrorModeModel.isToAll) {
            if (lpMirrorModeModel.horizonMirrorMode == 1) {
                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_open)
                    .enable(false)
                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_open)
                    .setSelected(true)

                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_close)
                    .enable(true)
                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_close)
                    .setSelected(false)

            } else {
                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_close)
                    .enable(false)
                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_close)
                    .setSelected(true)

                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_open)
                    .enable(true)
                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_open)
                    .setSelected(false)
            }

            if (lpMirrorModeModel.verticalMirrorMode == 1) {
                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_open)
                    .enable(false)
                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_open)
                    .setSelected(true)

                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_close)
                    .enable(true)
                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_close)
                    .setSelected(false)

            } else {
                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_close)
                    .enable(false)
                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_close)
                    .setSelected(true)

                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_open)
                    .enable(true)
                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_open)
                    .setSelected(false)
            }
        } else {
            if (lpMirrorModeModel == null) {
                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_open)
                    .enable(true)
                `$`.id(R.id.bjy_base_setting_all_vertical_mirror_open)
                    .setSelected(false)

                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_open)
                    .enable(true)
                `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_open)
                    .setSelected(false)
            } else {
                if (lpMirrorModeModel.horizonMirrorMode == lastMirrorModeModel.horizonMirrorMode) {
                    `$`.id(R.id.bjy_base_setting_all_vertical_mirror_open)
                        .enable(true)
                }
                if (lpMirrorModeModel.verticalMirrorMode == lastMirrorModeModel.verticalMirrorMode) {
                    `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_open)
                        .enable(true)
                }
            }

            `$`.id(R.id.bjy_base_setting_all_horizontal_mirror_close)
                .enable(!horizontalMirrorModeSet.isEmpty())

            `$`.id(R.id.bjy_base_setting_all_vertical_mirror_close)
                .enable(!verticalMirrorModeSet.isEmpty())
        }

        if (lpMirrorModeModel != null) {
            lastMirrorModeModel = lpMirrorModeModel
        }
    }

    private fun setForbidAllAudioEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_forbid_all_audio_switch).enable(enable)
    }

    private fun setForbidRaiseHandEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_forbid_raise_hands_switch).enable(enable)
    }

    private fun setForbiddenEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_forbid_all_switch).enable(enable)
    }

    //显示全体静音开关
    private fun showForbidAllAudio(forbidAllAudio: Boolean) {
        (`$`.id(R.id.bjy_base_setting_forbid_all_audio_switch).view() as SettingSwitch).setCheckedStatus(
            forbidAllAudio
        )
    }

    // 显示禁止举手开关
    private fun showForbidRaiseHand(forbidStatus: Boolean) {
        (`$`.id(R.id.bjy_base_setting_forbid_raise_hands_switch).view() as SettingSwitch).setCheckedStatus(
            forbidStatus
        )
    }

    // 显示全体禁言开关
    private fun showForbidden(forbidStatus: Boolean) {
        (`$`.id(R.id.bjy_base_setting_forbid_all_switch).view() as SettingSwitch).setCheckedStatus(
            forbidStatus
        )
    }

    override fun dispose() {
        RxUtils.dispose(subscriptionOfForbidAllChat)
        RxUtils.dispose(subscriptionOfForbidRaiseHand)
        RxUtils.dispose(subscriptionOfForbidAllAudio)
        RxUtils.dispose(disposableOfMirrorModeSwitch)
    }
}
