/*
 * Ties a writing-board status icon to the room's zxybvm connection, for both Bluetooth and
 * serial/USB links. Subscriptions made at construction move scan-status, scanned-device and
 * connect-status events onto the main thread and hand them to optional callbacks. On each
 * connect-status change the icon image is swapped, and a toast or a reconnect dialog may be shown.
 * Setting config draws the first image and installs a click handler whose action depends on the
 * connect type and status at click time. Icon work only happens once a config with all six
 * resource ids set is present, and onDestroy releases every subscription.
 */
package com.baijiayun.liveuibase.toolbox.zxyb

import android.Manifest
import android.os.Build
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.widgets.dialog.CommonDialog
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.dialog.BluetoothDeviceDialog
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import zr.ScanDevice

/**
 * The owner must call onDestroy when finished, because the subscriptions start in the constructor
 * and otherwise stay open.
 */
class WritingBoardWrapper(
    private val context: AppCompatActivity,
    private val liveRoom: LiveRoom,
    private val icon: ImageView
) {
    /**
     * Log tag shared by every LPLogger call in this class.
     */
    val tag = "zyxb-ble"
    /**
     * Every assignment, including null, runs initView again. An incomplete or null config returns
     * early, but it does not remove an image or click listener installed by an earlier complete
     * config.
     */
    var config: Config? = null
        set(value) {
            field = value
            initView()
        }
    /**
     * Holds the three SDK subscriptions and each delayed dialog-opening task, and it is disposed
     * only in onDestroy.
     */
    private var disposables = CompositeDisposable()
    /**
     * Replaced by each call to showBleDialogWithPermission, so only the most recent permission
     * request is released in onDestroy.
     */
    private var permissionDisposable: Disposable? = null

    /**
     * Built once on first use and then reused, so a later open can refresh the fragment that is
     * already showing instead of creating a new one.
     */
    private val bleDialog by lazy {
        BluetoothDeviceDialog(liveRoom)
    }

    /**
     * Both callbacks are called on the main thread, and while they are null their events are
     * simply dropped.
     */
    var deviceScanCallback: DeviceScanCallback? = null
    var connectStateCallback: ConnectStateCallback? = null

    /**
     * Subscribing starts before any config is set. Connect-status events that arrive during that
     * time skip both the icon update and connectStateCallback.
     */
    init {
        subscribeZXYBSDK()
    }

    private fun initView() {

        //如果没有配置，就直接返回不初始化
        if (config == null) {
            return
        }

        config?.run {
            // If any of the six ids is still -1, setup is aborted. This holds even for ids of the
            // connect type not in use, and the icon then gets no image and no listener.
            if (bleConnectResId == -1 ||
                bleDisconnectResId == -1 ||
                bleSleepResId == -1 ||
                usbConnectResId == -1 ||
                usbDisconnectResId == -1 ||
                usbSleepResId == -1
            ) {
                return
            }
        }

        // The first image is always the disconnected one, whatever the current status. Any other
        // connect type leaves the icon's image as it is.
        when (liveRoom.zxybvm.connectType) {
            LPConstants.ZXYBConnectType.TYPE_BLE -> {
                icon.setImageResource(
                    config!!.bleDisconnectResId
                )
            }
            LPConstants.ZXYBConnectType.TYPE_SERIALPORT, LPConstants.ZXYBConnectType.TYPE_USB -> {
                icon.setImageResource(
                    config!!.usbDisconnectResId
                )
            }
            else -> {
            }
        }

        // Type and status are read again on every click, so the action follows the state at that
        // moment, not the state at setup.
        icon.setOnClickListener {
            if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) {//蓝牙的图标显示ble的类型状态
                // For Bluetooth, a connected board asks whether to disconnect and a connecting
                // board ignores the click. A sleeping board shows the wake tip, and every other
                // status, such as fail or unknown, starts the permission flow.
                when (liveRoom.zxybvm.connectStatus) {
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS -> {
                        CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                            .setMainDisplayText(
                                context.resources.getString(
                                    R.string.base_live_ble_disconnect_by_hand
                                )
                            )
                            .setPositive(
                                context.resources.getString(
                                    R.string.base_confirm
                                )
                            ) { dialog, _ ->
                                dialog?.dismiss()
                                // The icon is reset at once here, without waiting for the
                                // connect-status event to update it.
                                liveRoom.zxybvm.closeZXYB()
                                config?.let {
                                    icon.setImageResource(it.bleDisconnectResId)
                                }
                            }
                            .setNegative(
                                context.resources.getString(
                                    R.string.base_cancel
                                )
                            ) { dialog, _ ->
                                dialog?.dismiss()
                            }
                            .show()
                    }
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_CONNECTING -> {
                    }
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SLEEP -> {
                        ToastCompat.showToast(
                            context,
                            context.getString(R.string.base_live_usb_awake_tips),
                            Toast.LENGTH_SHORT
                        )
                    }
                    else -> {
                        showBleDialogWithPermission()
                    }
                }
            } else {//usb串口的需要显示串口的类型
                // For serial or USB, unknown connects directly with no device dialog. A fail
                // status, or any status not listed, does nothing.
                when (liveRoom.zxybvm.connectStatus) {
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS -> {
                        CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                            .setMainDisplayText(
                                context.resources.getString(
                                    R.string.base_live_usb_disconnect_by_hand
                                )
                            )
                            .setPositive(
                                context.resources.getString(
                                    R.string.base_confirm
                                )
                            ) { dialog, _ ->
                                dialog?.dismiss()
                                liveRoom.zxybvm.closeZXYB()
                                config?.let {
                                    icon.setImageResource(it.usbDisconnectResId)
                                }
                            }
                            .setNegative(
                                context.resources.getString(
                                    R.string.base_cancel
                                )
                            ) { dialog, _ ->
                                dialog?.dismiss()
                            }
                            .show()
                    }
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_UNKOWN -> {
                        liveRoom.zxybvm.connectZXYB()
                    }
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_CONNECTING -> {
                    }
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SLEEP -> {
                        // A sleeping serial-port board is woken in code with setWorkState(true).
                        // On USB the user only gets the wake tip.
                        if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_SERIALPORT) {
                            liveRoom.zxybvm.setWorkState(true)
                        } else if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_USB) {
                            ToastCompat.showToast(
                                context,
                                context.getString(R.string.base_live_usb_awake_tips),
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * 连接状态回调
     */
    private fun onConnectStatus(connectStatus: LPConstants.ZXYBConnectStatus) {
        // The config!! reads rely on the caller having already checked that config is non-null and
        // has all six ids set.
        when (connectStatus) {
            LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS -> {
                // For example, with connect type TYPE_USB this shows usbConnectResId. Only
                // TYPE_BLE picks the ble ids, so serial port also uses the usb images.
                icon.setImageResource(
                    if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) config!!.bleConnectResId else config!!.usbConnectResId
                )
                ToastCompat.showToast(
                    context,
                    context.getString(
                        R.string.base_live_writing_board_connect_success
                    ),
                    Toast.LENGTH_SHORT
                )
            }
            LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SLEEP -> {
                icon.setImageResource(
                    if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) config!!.bleSleepResId else config!!.usbSleepResId
                )
                ToastCompat.showToast(
                    context,
                    context.getString(
                        R.string.base_live_usb_awake_tips
                    ),
                    Toast.LENGTH_LONG
                )
            }
            // A failure on serial or USB shows nothing and leaves the icon's previous image in
            // place.
            LPConstants.ZXYBConnectStatus.CONNECT_STATUS_FAIL -> {
                if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) {
                    CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                        .setMainDisplayText(context.resources.getString(R.string.base_live_writing_board_lose_connection))
                        .setSubtitleDisplayText(
                            context.resources.getString(R.string.base_live_writing_board_lose_connection_tips)
                        )
                        .setSubtitleTextColor(ContextCompat.getColor(context, R.color.base_live_bluetooth_disconnected_tips))
                        .setNegative(context.resources.getString(R.string.base_cancel)) { dialog, which ->
                            dialog.dismiss()
                        }
                        .setPositive(context.resources.getString(R.string.base_live_reconnect)) { dialog, which ->
                            dialog.dismiss()
                            // Reconnecting opens the device dialog directly and does not run the
                            // permission request again.
                            showBluetoothDevicesDialog()
                        }
                        .show()
                }
            }
            else -> {
                // Unknown and any other unlisted status show the disconnected image for the
                // current connect type.
                icon.setImageResource(
                    if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) config!!.bleDisconnectResId else config!!.usbDisconnectResId
                )
            }
        }
    }

    /**
     * 显示蓝牙设备弹窗
     */
    fun showBleDialogWithPermission() {
        // When access is refused, the user gets an informational dialog with a single button, and
        // no retry is attempted.
        val consumer = Consumer<Boolean> { granted ->
            if (granted) {
                showBluetoothDevicesDialog()
            } else {
                CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                    .setMainDisplayText(context.resources.getString(R.string.base_live_ble_open_tips))
                    .setPositive(
                        context.resources.getString(R.string.base_live_i_know_ok)
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }

        // Below Android 12 (API 31), only location and BLUETOOTH_ADMIN are requested. From Android
        // 12 on, the runtime permissions BLUETOOTH_CONNECT and BLUETOOTH_SCAN are added as well.
        permissionDisposable = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            AppPermissions.newPermissions(context)
                .request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_ADMIN
                )
                .subscribe(consumer)

        } else {
            AppPermissions.newPermissions(context)
                .request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
                )
                .subscribe(consumer)
        }

    }

    private fun showBluetoothDevicesDialog() {
        // The SDK is initialised again on every open, before the delayed dialog task is scheduled.
        liveRoom.zxybvm.initZXYB(context)

        // The dialog appears one second later on the main thread. The task is kept in disposables,
        // so onDestroy cancels it if it has not run yet.
        disposables.add(Observable.just("").delay(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // If the fragment is already added, only its contents are refreshed, so it is
                    // not shown a second time under the same tag.
                    if (bleDialog.isAdded) {
                        bleDialog.refresh()
                    } else {
                        // The list of recent devices is passed only on the first show; after that,
                        // refresh is used.
                        bleDialog.setData(liveRoom.zxybvm.recentBleDevices)
                            .show(context.supportFragmentManager, "BluetoothDeviceDialog")
                    }
                })
    }

    /**
     * 订阅设备扫描连接
     */
    private fun subscribeZXYBSDK() {
        // Only the start of a scan is logged, and each state change is forwarded to
        // deviceScanCallback.
        disposables.add(
            liveRoom.zxybvm.observableOfScanStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe { isScanning ->
                    if (isScanning) {
                        LPLogger.d(tag, "observableOfScanStatus=$isScanning")
                        deviceScanCallback?.onStartScan()
                    } else {
                        deviceScanCallback?.onStopScan()
                    }
                })

        disposables.add(
            liveRoom.zxybvm.observableOfScanDevice.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each scanned device is logged with its name and address before it is passed
                    // on.
                    LPLogger.d(tag, "onScanDevice name=${it.name}, address=${it.address}")
                    deviceScanCallback?.onScanDevice(it)
                })

        disposables.add(
            liveRoom.zxybvm.observableOfConnectStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    LPLogger.d(tag, "connectStatus=$it")
                    // This is the same completeness check as in initView. Until it passes, neither
                    // onConnectStatus nor connectStateCallback sees any status.
                    if (config == null) {
                        return@subscribe
                    }
                    config?.run {
                        if (bleConnectResId == -1 ||
                            bleDisconnectResId == -1 ||
                            bleSleepResId == -1 ||
                            usbConnectResId == -1 ||
                            usbDisconnectResId == -1 ||
                            usbSleepResId == -1
                        ) {
                            return@subscribe
                        }
                    }
                    onConnectStatus(it)
                    // The external callback runs after the icon update and any toast or dialog.
                    connectStateCallback?.onConnectState(it)
                }
        )
    }

    fun onDestroy() {
        RxUtils.dispose(disposables)
        RxUtils.dispose(permissionDisposable)
    }

    interface DeviceScanCallback {
        fun onStartScan()
        fun onStopScan()
        /**
         * The device argument is declared nullable, so implementations must handle null.
         */
        fun onScanDevice(device: ScanDevice?)
    }

    interface ConnectStateCallback {
        fun onConnectState(connectStatus: LPConstants.ZXYBConnectStatus)
    }

    /**
     * 外部传入的各连接状态图标资源，-1 表示未配置
     */
    class Config {
        /**
         * All six ids must be set before the wrapper reacts, even if only one connect type is ever
         * used.
         */
        var bleConnectResId = -1
        var bleDisconnectResId = -1
        var bleSleepResId = -1

        var usbConnectResId = -1
        var usbDisconnectResId = -1
        var usbSleepResId = -1
    }
}
