package com.baijiayun.liveuibase.widgets.setting.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPBleDevice
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment

/**
 * 手写板连接和音乐模式等其他设置相关
 */
class SettingOtherFragment : BaseSettingFragment() {

    interface MusicModeChangeListener {
        fun onMusicModeChange(newMusicModeIsOpen: Boolean)
    }

    private val requestBluetoothCode = 1001

    private fun getRecentBleDevices(): List<LPBleDevice> {
       return  routerViewModel.liveRoom.zxybvm.recentBleDevices
    }
    private fun getConnectedDevice() =
        routerViewModel.liveRoom.zxybvm.connectedDevice

    private var musicModeChangeListener: MusicModeChangeListener? = null

    fun setMusicModeChangeListener(musicModeChangeListener: MusicModeChangeListener) {
        this.musicModeChangeListener = musicModeChangeListener
    }

    override fun getLayoutId() = R.layout.bjy_base_layout_setting_other

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        initOtherContainer()
    }

    override fun dispose() {
        musicModeChangeListener = null
    }

    @SuppressLint("MissingPermission")
    private fun initOtherContainer() {
        `$`.clearRefCache()
        if (getPartnerConfig().liveEnableUseHandWritingBoard && !routerViewModel.isLiveEE) {
            setWritingBoardVisible(View.VISIBLE)
            val pairedBleDevices = getRecentBleDevices()
            if (pairedBleDevices.isNotEmpty()) {
                `$`.id(R.id.bjy_base_setting_connected_device_tv).text(pairedBleDevices[0].name)
                if (getConnectedDevice() == null) {
                    `$`.id(R.id.bjy_base_setting_connected_device_tv).textColor(R.color.base_live_bluetooth_gray)
                    `$`.id(R.id.bjy_base_setting_connected_checkbox).visibility(View.GONE)
                } else {
                    `$`.id(R.id.bjy_base_setting_connected_device_tv)
                        .setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color))
                    `$`.id(R.id.bjy_base_setting_connected_checkbox).visibility(View.VISIBLE)
                }

            } else {
                `$`.id(R.id.bjy_base_setting_connected_device_tv).visibility(View.GONE)
                `$`.id(R.id.bjy_base_setting_connected_checkbox).visibility(View.GONE)
            }
            `$`.id(R.id.bjy_base_setting_connect_tv).view<View>().setSelected(true)
            `$`.id(R.id.bjy_base_setting_connect_tv).enable(true)

            `$`.id(R.id.bjy_base_setting_connect_tv).clicked {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val mBluetoothAdapter= BluetoothAdapter.getDefaultAdapter()
                    if (mBluetoothAdapter != null) {
                        if (!mBluetoothAdapter.isEnabled) {
                            //未打开蓝牙,申请蓝牙权限 弹窗会出现

                          val permissionResult=  AppPermissions.newPermissions(
                                activity
                            )
                                .request(Manifest.permission.BLUETOOTH_CONNECT)
                            permissionResult.subscribe{
                                if (it) {
                                    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                                    startActivityForResult(intent, requestBluetoothCode)
                                }
                            }
                        } else {
                            showBleDialog()
                        }
                    }
                } else {
                    showBleDialog()
                }
            }
        } else {
            setWritingBoardVisible(View.GONE)
        }
        setMusicModeVisible(View.VISIBLE)
        `$`.id(R.id.bjy_base_setting_music_mode_debug_tv).visibility(View.GONE)
        (`$`.id(R.id.bjy_base_setting_music_mode_switch).view() as SettingSwitch).setCheckedStatus(isMusicModeOn())
        (`$`.id(R.id.bjy_base_setting_music_mode_switch).view() as SettingSwitch).setOnCheckedChangeListener { _, id ->
            if (isMusicModeOn() && id == 0) return@setOnCheckedChangeListener
            if (isMusicModeOn().not() && id == 1) return@setOnCheckedChangeListener
            if (checkClickable(requireContext().getString(R.string.bjy_base_frequent_music_mode))) {
                changeMusicMode(id == 0)
                musicModeChangeListener?.onMusicModeChange(isMusicModeOn())
            } else {
                (`$`.id(R.id.bjy_base_setting_music_mode_switch).view() as SettingSwitch).setCheckedStatus(isMusicModeOn(), false)
            }
        }
    }


    private fun setMusicModeVisible(visible: Int) {
        `$`.id(R.id.bjy_base_setting_music_mode_text).visibility(visible)
        `$`.id(R.id.bjy_base_setting_music_mode_debug_tv).visibility(visible)
        `$`.id(R.id.bjy_base_setting_music_mode_switch).visibility(visible)
    }

    private fun setWritingBoardVisible(visible: Int) {
        `$`.id(R.id.bjy_base_setting_connected_device_tv).visibility(visible)
        `$`.id(R.id.bjy_base_setting_connected_checkbox).visibility(visible)
        `$`.id(R.id.bjy_base_setting_bluetooth_text).visibility(if (isPortrait) View.GONE else visible)
        `$`.id(R.id.bjy_base_setting_connect_tv).visibility(if (isPortrait) View.GONE else visible)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == requestBluetoothCode) {
            showBleDialog()
        }
    }


}
