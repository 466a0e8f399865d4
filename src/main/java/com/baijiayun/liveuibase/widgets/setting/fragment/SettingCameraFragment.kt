package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.enableVideoPreviewBeforeClass
import com.baijiayun.liveuibase.utils.getResolutionList
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SettingCameraFragment : BaseSettingFragment() {

    private var subscriptionOfCamera: Disposable? = null
    private var subscriptionOfLocalMirrorModel: Disposable? = null

    override fun init(savedInstanceState: Bundle?) {
        initCameraContainer()
    }

    private fun initCameraContainer() {
        `$`.clearRefCache()
        routerViewModel?.let { routerViewModel ->

            if (routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Teacher) {
                `$`.id(R.id.bjy_base_setting_camera_mirror_text).visibility(View.VISIBLE)
                `$`.id(R.id.bjy_base_setting_camera_mirror_switch).visibility(View.VISIBLE)
            } else {
                `$`.id(R.id.bjy_base_setting_camera_mirror_text).visibility(View.GONE)
                `$`.id(R.id.bjy_base_setting_camera_mirror_switch).visibility(View.GONE)
            }
            if (routerViewModel.enableVideoPreviewBeforeClass()) {
                /**
                 *在直播听课挂上摄像头
                 */
                setCameraEnable(true)
                showCamera(this.routerViewModel.shouldAttachVideoValue)
                showWhichCamera(getCameraOrientation())
                showCameraSwitchStatus(this.routerViewModel.shouldAttachVideoValue)
                setDefinitionEnable(this.routerViewModel.shouldAttachVideoValue)
                this.routerViewModel.shouldAttachVideo.observe(this) { isAttached: Boolean ->
                    setDefinitionEnable(isAttached)
                    setWhichCameraEnable(isAttached)
                    setCameraMirrorEnable(isAttached)
                }
            } else {
                if (isClassStart && !routerViewModel.liveRoom.isBroadcasting) {
                    setCameraEnable(true)
                    setDefinitionEnable(true)
                    setWhichCameraEnable(true)
                    setCameraMirrorEnable(true)
                } else {
                    setCameraEnable(false)
                    setDefinitionEnable(false)
                    setWhichCameraEnable(false)
                    setCameraMirrorEnable(false)
                }
                if (!isTeacherOrAssistant) {
                    showStudentsHandsUp(isStudentSpeakApply && !routerViewModel.liveRoom.isBroadcasting)
                    `$`.id(R.id.bjy_base_setting_camera_quality_switch).enable(isVideoAttached && (isStudentSpeakApply && !routerViewModel.liveRoom.isBroadcasting))
                    `$`.id(R.id.bjy_base_setting_camera_orientation_switch).enable(isVideoAttached && (isStudentSpeakApply && !routerViewModel.liveRoom.isBroadcasting))
                }
                showCamera(isVideoAttached)
                showWhichCamera(getCameraOrientation())
                showCameraSwitchStatus(isVideoAttached)
                setDefinitionEnable(isVideoAttached && !routerViewModel.liveRoom.speakQueueVM.isReplacedUser)

                subscriptionOfCamera = routerViewModel.liveRoom.recorder.observableOfCameraOn
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { isOn: Boolean ->
                            setDefinitionEnable(isOn && !routerViewModel.liveRoom.speakQueueVM.isReplacedUser)
                            setWhichCameraEnable(isOn && !routerViewModel.liveRoom.speakQueueVM.isReplacedUser)
                            showCamera(isOn)
                        }
            }

            (`$`.id(R.id.bjy_base_setting_camera_open_switch).view() as SettingSwitch)
                    .setOnCheckedChangeListener { switchCompat: CompoundButton?, position: Int ->
                        if (routerViewModel.enableVideoPreviewBeforeClass()) {
                            this@SettingCameraFragment.routerViewModel.shouldAttachVideo.value = position == 0
                        } else {
                            changeCamera()
                        }
                        switchCompat?.isEnabled = false
                        switchCompat?.postDelayed({ switchCompat.isEnabled = true }, 2000)
                    }

            val quality = `$`.id(R.id.bjy_base_setting_camera_quality_switch).view() as SettingSwitch
            val list = getResolutionList(this@SettingCameraFragment.routerViewModel.liveRoom)
            quality.setSubOptionList(getResolutionList(context!!, this@SettingCameraFragment.routerViewModel.liveRoom))
            quality.setCheckedPosition(list.indexOf(videoDefinition))
            quality.setOnCheckedChangeListener { c: CompoundButton?, position: Int ->
                val e = setCaptureVideoDefinition(list[position])
                e?.let { showToastMessage(it.message) }
            }
            (`$`.id(R.id.bjy_base_setting_camera_orientation_switch).view() as SettingSwitch)
                    .setOnCheckedChangeListener { switchCompat: CompoundButton?, position: Int ->
                        switchCamera(position == 0)
                        showCameraMirrorState(isHorizonMirrorMode(this@SettingCameraFragment.routerViewModel.liveRoom.recorder.localVideoMirrorMode))
                    }
            (`$`.id(R.id.bjy_base_setting_camera_mirror_switch).view() as SettingSwitch)
                    .setOnCheckedChangeListener { switchCompat: CompoundButton?, position: Int ->
                        this@SettingCameraFragment.routerViewModel.liveRoom.recorder.localVideoMirrorMode = this@SettingCameraFragment.getHorizonMirrorMode(position == 0, this@SettingCameraFragment.routerViewModel.liveRoom.recorder.localVideoMirrorMode)
                    }
            showCameraMirrorState(isHorizonMirrorMode(this@SettingCameraFragment.routerViewModel.liveRoom.recorder.localVideoMirrorMode))
            subscriptionOfLocalMirrorModel = this@SettingCameraFragment.routerViewModel.liveRoom.recorder.observableOfLocalVideoMirrorMode
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { mirrorMode: BJYRtcCommon.VideoMirrorMode -> showCameraMirrorState(isHorizonMirrorMode(this@SettingCameraFragment.routerViewModel.liveRoom.recorder.localVideoMirrorMode)) }
        }
    }

    private fun isHorizonMirrorMode(mode: BJYRtcCommon.VideoMirrorMode): Boolean {
        return mode == BJYRtcCommon.VideoMirrorMode.HORIZONTAL_MIRROR || mode == BJYRtcCommon.VideoMirrorMode.HORIZONTAL_VERTICAL_MIRROR
    }

    private fun getCameraOrientation(): Boolean {
        return routerViewModel.liveRoom.recorder.cameraOrientation
    }

    private fun changeCamera() {
        val recorder = routerViewModel.liveRoom.recorder
        if (routerViewModel.liveRoom.roomMediaType == LPConstants.LPMediaType.Audio) {
            return
        }
        when (routerViewModel.liveRoom.currentUser.type) {
            LPConstants.LPUserType.Teacher, LPConstants.LPUserType.Assistant -> {
                recorder.publish()
                //老师助教
                if (recorder.isVideoAttached) {
                    showCameraSwitchStatus(!recorder.isVideoAttached)
                    detachLocalVideo()
                } else {
                    showCameraSwitchStatus(!recorder.isVideoAttached)
                    attachLocalVideo()
                }
            }
            LPConstants.LPUserType.Student -> {
                //普通学生
                if (recorder.isVideoAttached) {
                    detachLocalVideo()
                } else {
                    attachLocalVideo()
                }
                showCameraSwitchStatus(recorder.isVideoAttached)
            }
            LPConstants.LPUserType.Visitor -> {
            }
            else -> {
            }
        }
    }

    private fun attachLocalVideo() {
        routerViewModel.actionAttachLocalVideo.value = true
    }

    private fun detachLocalVideo() {
        routerViewModel.actionAttachLocalVideo.value = false
    }


    private fun switchCamera(isFrontCamera: Boolean) {

        routerViewModel.liveRoom.recorder?.let { recorder ->
            if (isFrontCamera == recorder.cameraOrientation) {
                return
            }
            recorder.switchCamera()
            showWhichCamera(recorder.cameraOrientation)
        }

    }

    /**
     * 切换摄像头 特指的是 前置还是后置
     * */
    private fun showWhichCamera(orientation: Boolean) {
        (`$`.id(R.id.bjy_base_setting_camera_orientation_switch).view() as SettingSwitch)
                .setCheckedStatus(orientation)
    }

    private fun showCamera(isAttach: Boolean) {
        (`$`.id(R.id.bjy_base_setting_camera_open_switch).view() as SettingSwitch)
                .setCheckedStatus(isAttach)

    }

    private fun showCameraSwitchStatus(isAttach: Boolean) {

        setCameraAboutEnable(isAttach)
    }

    private fun setCameraAboutEnable(isAttach: Boolean) {
        setWhichCameraEnable(isAttach && !isReplaceCamera)
    }

    private fun setCameraEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_open_switch).enable(enable)
    }

    private fun setWhichCameraEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_orientation_switch).enable(enable)
    }

    private fun setCameraMirrorEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_mirror_switch).enable(enable)
    }

    private fun setDefinitionEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_quality_switch).enable(enable)
    }

    private fun showStudentsHandsUp(enable: Boolean) {
        setCameraEnable(enable)

    }

    private fun showCameraMirrorState(mirror: Boolean) {
        (`$`.id(R.id.bjy_base_setting_camera_mirror_switch).view() as SettingSwitch).setCheckedStatus(mirror)
    }

    private fun getHorizonMirrorMode(enable: Boolean, current: BJYRtcCommon.VideoMirrorMode?): BJYRtcCommon.VideoMirrorMode {
        var defaultReturn = current
        if (current == null) {
            defaultReturn = BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR
        }
        return if (enable) {
            when (current) {
                BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR -> BJYRtcCommon.VideoMirrorMode.HORIZONTAL_MIRROR
                BJYRtcCommon.VideoMirrorMode.VERTICAL_MIRROR -> BJYRtcCommon.VideoMirrorMode.HORIZONTAL_VERTICAL_MIRROR
                else -> defaultReturn!!
            }
        } else {
            when (current) {
                BJYRtcCommon.VideoMirrorMode.HORIZONTAL_MIRROR -> BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR
                BJYRtcCommon.VideoMirrorMode.HORIZONTAL_VERTICAL_MIRROR -> BJYRtcCommon.VideoMirrorMode.VERTICAL_MIRROR
                else -> defaultReturn!!
            }
        }
    }

    public override fun getLayoutId(): Int {
        return R.layout.bjy_base_layout_setting_camera
    }

    override fun dispose() {
        RxUtils.dispose(subscriptionOfCamera)
        RxUtils.dispose(subscriptionOfLocalMirrorModel)
    }
}
