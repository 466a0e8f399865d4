/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.viewmodels;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPBleDevice;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.jalnono.zxybbaselib.ZxybUsbManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import c.MusicPlayerManager;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import zr.ScanDevice;

/**
 * The smart-pen board of this user. A board on the USB port is driven by the app's
 * ZxybUsbManager (its connection changes become this model's statuses); over Bluetooth this
 * process has no radio, so a scan finds no board.
 */
public class ZXYBVM extends LPBaseViewModel {
    private static final String USB_PERMISSION = "ZXYB.USB.PERMISSION";
    private final BehaviorSubject<Boolean> scanStatus = BehaviorSubject.createDefault(false);
    private final PublishSubject<ScanDevice> scanDevice = PublishSubject.create();
    private final PublishSubject<LPConstants.ZXYBConnectStatus> connectStatusSubject = PublishSubject.create();
    private final List<LPBleDevice> recentBleDevices = new ArrayList<>();
    private final MusicPlayerManager usbListener = status -> onUsbStatus(status.getStatus());
    private LPConstants.ZXYBConnectStatus connectStatus = LPConstants.ZXYBConnectStatus.CONNECT_STATUS_UNKOWN;
    private LPBleDevice connectedDevice;

    public ZXYBVM(LPSDKContext context) {
        super(context);
    }

    private Context context() {
        return getLPSDKContext().getContext().getApplicationContext();
    }

    private UsbManager usbManager() {
        return (UsbManager) context().getSystemService(Context.USB_SERVICE);
    }

    private UsbDevice usbBoard() {
        UsbManager manager = usbManager();
        if (manager == null || manager.getDeviceList().isEmpty()) return null;
        return manager.getDeviceList().values().iterator().next();
    }

    /** USB when a board is on the USB port, else Bluetooth. */
    public LPConstants.ZXYBConnectType getConnectType() {
        return usbBoard() != null ? LPConstants.ZXYBConnectType.TYPE_USB : LPConstants.ZXYBConnectType.TYPE_BLE;
    }

    public LPConstants.ZXYBConnectStatus getConnectStatus() {
        return connectStatus;
    }

    public List<LPBleDevice> getRecentBleDevices() {
        return recentBleDevices;
    }

    public LPBleDevice getConnectedDevice() {
        return connectedDevice;
    }

    /** Gets ready to connect: a Bluetooth scan (which finds nothing here). */
    public void initZXYB(Context context) {
        if (getConnectType() == LPConstants.ZXYBConnectType.TYPE_BLE) {
            scanStatus.onNext(true);
            scanStatus.onNext(false);
        }
    }

    /** Connects the board on the USB port, asking for the permission to use it first. */
    public void connectZXYB() {
        UsbDevice device = usbBoard();
        if (device == null) {
            setStatus(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_FAIL);
            return;
        }
        ZxybUsbManager manager = ZxybUsbManager.getInstance();
        manager.context = context();
        manager.usbManager = usbManager();
        manager.usbDevice = device;
        if (manager.executor == null) manager.executor = Executors.newCachedThreadPool();
        manager.listeners.put(this, usbListener);
        if (manager.usbManager.hasPermission(device)) {
            manager.openDevice();
        } else {
            IntentFilter filter = new IntentFilter(USB_PERMISSION);
            filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
            context().registerReceiver(manager.permissionReceiver, filter);
            manager.usbManager.requestPermission(device, PendingIntent.getBroadcast(context(), 0,
                    new Intent(USB_PERMISSION), PendingIntent.FLAG_IMMUTABLE));
        }
    }

    /** The manager's statuses: 3 opening, 1 connected, 2 or 0 failed. */
    private void onUsbStatus(int status) {
        switch (status) {
            case 3:
                setStatus(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_CONNECTING);
                break;
            case 1:
                setStatus(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS);
                break;
            default:
                setStatus(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_FAIL);
        }
    }

    /** Wakes (true) or sends to sleep a connected board. */
    public void setWorkState(boolean working) {
        if (connectStatus == LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS
                || connectStatus == LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SLEEP) {
            setStatus(working ? LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS
                    : LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SLEEP);
        }
    }

    public void closeZXYB() {
        ZxybUsbManager manager = ZxybUsbManager.getInstance();
        manager.listeners.remove(this);
        manager.closeDevice();
        connectedDevice = null;
        setStatus(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_UNKOWN);
    }

    private void setStatus(LPConstants.ZXYBConnectStatus status) {
        connectStatus = status;
        connectStatusSubject.onNext(status);
    }

    public Observable<Boolean> getObservableOfScanStatus() {
        return scanStatus;
    }

    public Observable<ScanDevice> getObservableOfScanDevice() {
        return scanDevice;
    }

    public Observable<LPConstants.ZXYBConnectStatus> getObservableOfConnectStatus() {
        return connectStatusSubject;
    }

    @Override
    public void destroy() {
        ZxybUsbManager.getInstance().listeners.remove(this);
        super.destroy();
    }
}
