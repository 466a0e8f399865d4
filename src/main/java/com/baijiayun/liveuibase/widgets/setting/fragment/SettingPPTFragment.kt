package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import android.view.View
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SettingPPTFragment : BaseSettingFragment() {

    private var subscriptionOfChangePPT: Disposable? = null

    private var mRemarksEnable = false

    override fun init(bundle: Bundle?) {
        initPPTContainer()
    }

    private fun initPPTContainer() {
        `$`.clearRefCache()

        if (isClassStart()) {
            setRemarkSettingEnable(true)
            setPPTShowWayEnable(true)
            setPPTViewTypeEnable(true)
            setChangePPTEnable(true)
        }

        // 直播状态下不能切换状态
        if (routerViewModel.liveRoom.isBroadcasting || !isClassStart()) {
            setRemarkSettingEnable(false)
            setPPTShowWayEnable(false)
            setPPTViewTypeEnable(false)
            setChangePPTEnable(false)
        }

        // 非老师助教不能切换
        if (!isTeacherOrAssistant()) {
            hidePPTMenu()
        }

        // 非老师助教和视频样式不能切换学生是否能切换 ppt
        if (!isTeacherOrAssistant() || templateType == LPConstants.TemplateType.VIDEO) {
            hidePPTChangeMenu()
        }

        val ppt = routerViewModel.ppt

        // 初始化是否动画 ppt 为选中
        if (ppt.isHavePPT) {
            if (ppt.didRoomContainsAnimPPT()) {
                if (ppt.didRoomContainsH5PPT()) {
                    setAnimPPTChecked(true)
                    setPPTViewTypeEnable(false)
                } else {
                    setAnimPPTChecked(ppt.targetPPTViewType == LPConstants.PPTViewType.ANIM)
                }
            } else {
                setAnimPPTChecked(false)
                setPPTViewTypeEnable(false)
            }
        } else {
            setAnimPPTChecked(false)
            setPPTViewTypeEnable(false)
        }

        //初始化PPT批注
        mRemarksEnable = ppt.isRemarksEnable
        (`$`.id(R.id.bjy_base_setting_ppt_remark_switch).view() as SettingSwitch).setCheckedStatus(mRemarksEnable)

        // 初始化默认显示模式
        (`$`.id(R.id.bjy_base_setting_ppt_show_way_switch).view() as SettingSwitch).setCheckedStatus(ppt.pptShowWay == LPConstants.LPPPTShowWay.SHOW_FULL_SCREEN)
        // 初始化学生预览
        setPPTPreviewEnable(!studentSwitchPPTState)
        // 隐藏 ppt 动画
        if (partnerConfig.PPTAnimationDisable == 1) {
            (`$`.id(R.id.bjy_base_setting_ppt_view_type_switch).view() as SettingSwitch).setCheckedStatus(false) //设置动效PPT为关闭
            setPPTViewTypeEnable(false) //动效PPT设置不可用
        }

        // 设置 PPT 批注
        (`$`.id(R.id.bjy_base_setting_ppt_remark_switch).view() as SettingSwitch)
                .setOnCheckedChangeListener { _, _ ->
                    setRemarksEnable(!mRemarksEnable)
                    mRemarksEnable = !mRemarksEnable
                    (`$`.id(R.id.bjy_base_setting_ppt_remark_switch).view() as SettingSwitch).setCheckedStatus(mRemarksEnable)
                }

        // 设置默认显示 PPT
        (`$`.id(R.id.bjy_base_setting_ppt_view_type_switch).view() as SettingSwitch).setOnCheckedChangeListener { _, index ->
            if (checkClickable(getString(R.string.bjy_base_frequent_error_switch_ppt))) {
                if (index == 0) {
                    if (!routerViewModel.ppt.setAnimPPTEnable(true)) {
                        showSwitchPPTFail()
                    }
                } else {
                    if (!routerViewModel.ppt.setAnimPPTEnable(false)) {
                        showSwitchPPTFail()
                    }
                }
            }
        }

        // 设置学生 PPT 预览
        (`$`.id(R.id.bjy_base_setting_student_preview_switch).view() as SettingSwitch)
                .setOnCheckedChangeListener { _, index ->
                    switchChangePPTEnable(index)
                }

        // 设置 PPT 默认显示模式
        (`$`.id(R.id.bjy_base_setting_ppt_show_way_switch).view() as SettingSwitch)
                .setOnCheckedChangeListener { _, index ->
                    routerViewModel.ppt.pptShowWay = if (index == 0) LPConstants.LPPPTShowWay.SHOW_FULL_SCREEN else LPConstants.LPPPTShowWay.SHOW_COVERED
                }

        // 监听学生预览 PPT 变化
        val forbidObservable = routerViewModel.liveRoom.observableOfForbidStudentSwitchPPT
                .observeOn(AndroidSchedulers.mainThread())
        subscriptionOfChangePPT = forbidObservable
                .subscribe { isForbid: Boolean -> setPPTPreviewEnable(!isForbid) }
    }

    override fun getLayoutId(): Int = R.layout.bjy_base_layout_setting_ppt

    override fun dispose() {
        RxUtils.dispose(subscriptionOfChangePPT)
    }

    private fun setAnimPPTChecked(isAnim: Boolean) {
        (`$`.id(R.id.bjy_base_setting_ppt_view_type_switch).view() as SettingSwitch).setCheckedStatus(isAnim)
    }

    private fun setPPTPreviewEnable(enable: Boolean) {
        (`$`.id(R.id.bjy_base_setting_student_preview_switch).view() as SettingSwitch).setCheckedStatus(enable)
    }

    private fun setPPTViewTypeEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_ppt_view_type_switch).enable(enable)
    }

    private fun setRemarkSettingEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_ppt_remark_switch).enable(enable)
    }

    fun setChangePPTEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_student_preview_switch).enable(enable)
    }

    private fun setPPTShowWayEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_ppt_show_way_switch).enable(enable)
    }

    private fun showSwitchPPTFail() {
        showToastMessage(getString(R.string.bjy_base_ppt_from_teacher_tip))
    }

    private fun hidePPTChangeMenu() {
        `$`.id(R.id.bjy_base_setting_student_preview_text).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_student_preview_switch).visibility(View.GONE)
    }

    private fun hidePPTMenu() {
        `$`.id(R.id.bjy_base_setting_ppt_view_type_text).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_ppt_view_type_switch).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_ppt_remark_text).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_ppt_remark_switch).visibility(View.GONE)
    }
}
