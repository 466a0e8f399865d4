package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import app.room.control.RoomControlActions

class SettingNavigationFragment(
        private val navigation2OtherFragmentListener: RoomControlActions
) : BaseSettingFragment() {
    private var lastSelectedView: TextView? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_setting_navigation
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        `$`.id(R.id.bjy_base_setting_type_camera)
                .clicked {
                    navigation2OtherFragmentListener.toCamera()
                    changeSelectStatusWhenLand(it as TextView)
                }

        `$`.id(R.id.bjy_base_setting_type_mic)
                .clicked {
                    navigation2OtherFragmentListener.toMic()
                    changeSelectStatusWhenLand(it as TextView)
                }

        `$`.id(R.id.bjy_base_setting_type_room_control)
                .clicked {
                    navigation2OtherFragmentListener.toRoomControl()
                    changeSelectStatusWhenLand(it as TextView)
                }

        `$`.id(R.id.bjy_base_setting_type_ppt)
                .clicked {
                    navigation2OtherFragmentListener.toCoursewareRelated()
                    changeSelectStatusWhenLand(it as TextView)
                }

        `$`.id(R.id.bjy_base_setting_type_beauty)
                .clicked {
                    navigation2OtherFragmentListener.toRoomBeauty()
                    changeSelectStatusWhenLand(it as TextView)
                }

        `$`.id(R.id.bjy_base_setting_type_other)
                .clicked {
                    navigation2OtherFragmentListener.toOther()
                    changeSelectStatusWhenLand(it as TextView)
                }
        updateBeautyVisible()
        if (!routerViewModel.liveRoom.partnerConfig.liveEnableUseHandWritingBoard) {
            `$`.id(R.id.bjy_base_setting_type_other).visibility(View.GONE)
        }
        val roomType: LPConstants.LPRoomType = routerViewModel.liveRoom.roomInfo.roomType

        //新小组班型下隐藏麦克风设置
        if (roomType == LPConstants.LPRoomType.NewSmallGroup) {
            `$`.id(R.id.bjy_base_setting_type_mic).visibility(View.GONE)
            if (!routerViewModel.liveRoom.isTeacherOrAssistant && !routerViewModel.liveRoom.partnerConfig.enableHideOtherStudentVideo) {
                `$`.id(R.id.bjy_base_setting_type_room_control).visibility(View.GONE)

            }
        }
        if (!isPortrait) {
            navigation2OtherFragmentListener.toCamera()
            val view = `$`.id(R.id.bjy_base_setting_type_camera).view<View>()
            changeSelectStatusWhenLand(view as TextView)
        }
    }

    override fun dispose() {}

    /**
     * 改变横屏状态下选中的状态, 并记录上一状态的textView
     */
    private fun changeSelectStatusWhenLand(view: TextView) {
        if (isPortrait) return
        if (lastSelectedView != null && lastSelectedView !== view) {
            //上次选择的view
            val lastSelectedView = lastSelectedView
            lastSelectedView!!.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color))
            lastSelectedView!!.setSelected(false)
        }
        view.setTextColor(-0x1)
        view.setSelected(true)
        lastSelectedView = view
    }

    private fun updateBeautyVisible() {
        val type = getWebrtcType()
        if (type >= 3) {
            `$`.id(R.id.bjy_base_setting_type_beauty).visible()
        } else {
            `$`.id(R.id.bjy_base_setting_type_beauty).gone()
        }
    }

}
