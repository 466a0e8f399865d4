/*
 * Opens one USB device on its interface at index 2, sends it a config frame, and runs two loops on
 * a supplied executor. One loop reads 64-byte bulk transfers into a reassembly buffer and parses
 * two kinds of packet: 0xFEFE command packets and 10-byte 0xFDFE coordinate packets. The other
 * loop drains the resulting event queue into the callback. Command packets update the scale, the
 * pressure range and the device name, and coordinate packets become button, soft-key or point
 * events with a derived down/move/up status. The broadcast receiver opens the device once
 * permission is granted and closes it on detach, which clears running so both loops end.
 */
package com.jalnono.zxybbaselib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.util.Log;

import c.BaseViewModel;
import c.CircleType;
import c.DeviceInfo;
import c.MeditationViewModel;
import c.MusicPlayerManager;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import yr.PlayStatusObserver;

/*
 *  usb管理类
 */
public class ZxybUsbManager {

    /**
     * Shared instance, created on the first getInstance call.
     */
    public static ZxybUsbManager instance = null;

    /**
     * Must be assigned before openDevice, which submits both loops to it; nothing here creates it.
     */
    public ExecutorService executor;
    // Read by both worker threads while closeDevice clears it from another.
    public volatile boolean running = true;
    /**
     * Cleared by closeDevice; the read loop returns as soon as it sees null, and sendCommand and
     * sendConfig return -1 while it is null.
     */
    public UsbDeviceConnection connection;
    /**
     * These endpoints are kept across openDevice calls, because each is reassigned only when the
     * scanned interface has an endpoint of that direction.
     */
    public UsbEndpoint readEndpoint = null;
    public UsbEndpoint writeEndpoint = null;

    public Context context;
    /**
     * Must be set before openDevice, which opens the connection through it.
     */
    public UsbManager usbManager;
    /**
     * openDevice returns at once while this is null, so it must be set before the permission
     * broadcast arrives.
     */
    public UsbDevice usbDevice;
    public static ZxybUsbManager getInstance()
    {
        // Locking on the class makes the null check and the creation one step, so concurrent first
        // calls share one object.
        synchronized (ZxybUsbManager.class) {
            if(instance==null) {
                instance = new ZxybUsbManager();
            }
        }
        return instance;
    }

    //////////////////////////////////////////////////////System////////////////////////////////////////////////////////////////////
    //监听Usb插拔的广播
    public BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Hands the broadcast to the analytics SDK's tracking helper before it is handled
            // here.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // Any other action matches no case and is ignored.
            switch (action) {
                case UsbManager.ACTION_USB_DEVICE_DETACHED: //拔出设备时触发
                    // Detach closes the connection and stops both loops.
                    closeDevice();
                    break;
                // The permission result is read from EXTRA_PERMISSION_GRANTED, and only a true
                // value opens the device.
                case "ZXYB.USB.PERMISSION"://是否已经获取权限
                    boolean grant = intent.getExtras().getBoolean(UsbManager.EXTRA_PERMISSION_GRANTED);
                    if (grant) {
                        log("grand"," grand");
                        openDevice();//获取权限后打开按键板
                    } else {
                        log("grand","not grand");
                    }
                    break;
            }
        }
    };

    //////////////////////////////////////////////////////Data Process////////////////////////////////////////////////////////////////////////////////////////////////////////
    public int bufferLength=0;//缓存字节的长度
    /**
     * The first bufferLength bytes hold unparsed leftovers from earlier reads, and each new read
     * is appended after them.
     */
    public byte[] buffer=new byte[2048]; // 缓存字节数组
    //数据处理线程 Runnable
    public Runnable readRunnable=new Runnable() {
        // Polls the IN endpoint with a 100 ms timeout, appends each read to buffer, scans for
        // complete packets from offset 0, queues the resulting events, and keeps any unparsed tail
        // for the next read; it exits when running is cleared or connection becomes null.
        @Override
        public void run() {
            System.out.println("进入");

            while (running) {
                byte[] data = new byte[64];
                if (connection==null){
                    System.out.println("mConnection==null");
                    return;
                }
                // bulkTransfer returns the byte count, or a negative value on timeout or error;
                // only positive counts are processed, so a timeout simply loops again.
                final int number = connection.bulkTransfer(readEndpoint, data,  64, 100);
                if (number>0) {
                    StringBuffer sBuffer=new StringBuffer();
                    // Prints all 64 bytes of data, including the zeros past number.
                    for(int i=0;i<64;i++)
                        sBuffer.append(String.format("%02x",data[i]));
                    log("buf",sBuffer.toString()+"--name:"+Thread.currentThread().getName());
                    int count=number+bufferLength;
                    // With 2048 slots, leftovers of 2000 plus a 64-byte read give 2064, so the
                    // leftovers are dropped and only the new read is parsed from offset 0.
                    if(count>=buffer.length)
                    {
                        bufferLength=0;
                        count=number;
                    }
                    try {
                        // 将原始数据拷贝到缓存字节数组
                        System.arraycopy(data, 0, buffer, bufferLength, number);
                        // 判别16进制字节流报文
                        int startIndex = 0;
                        int index = 0;
                        // Only complete packets advance this; the one-byte steps of startIndex++
                        // do not, so a partial packet at the tail survives into the next read.
                        int endIndex=0;//最后一个已解析数据包的结束位置
                        // Smallest span needed to classify a packet: two header bytes, a command
                        // byte and a two-byte length.
                        int headDLength = 5;
                        while (true)
                        {
                            // 包头索引+包头长度>读取字节数时，数据不足
                            if ((startIndex + headDLength) > count)
                            {
                                break;
                            }

                            boolean isPacketHeadValid = false;
                            int cmd=0;int aLength;
                            int head=PlayStatusObserver.readWord(buffer[startIndex], buffer[startIndex+1]);
                            // 0xFEFE：命令包，包头后为命令字和数据长度
                            if (head==0xFEFE) {
                                // A command packet spans 7 + aLength bytes, so aLength 7 occupies
                                // 14 bytes, and the packet is accepted only once all of them are
                                // in the buffer.
                                cmd=buffer[startIndex + 2] & 0xff;
                                aLength=PlayStatusObserver.readWord(buffer[startIndex + 3], buffer[startIndex  + 4]);
                                // An out-of-range command or length leaves the header invalid, so
                                // the scan moves on one byte.
                                if ((cmd<200)&&(aLength<512)) {
                                    index = (startIndex) + 7+aLength;
                                    if (index <= count) {
                                        isPacketHeadValid =true;
                                    }
                                }
                                if (isPacketHeadValid)
                                {int identy=buffer[startIndex+2]&0xff;
                                    // Level at byte 7, then words at 8-9, 10-11 and 12-13 give the
                                    // X range, the Y range and the maximum pressure, which later
                                    // points are normalised by.
                                    if((identy==0x05)||(identy==0x61))
                                    {
                                        int jliang=buffer[startIndex+7]&0xff;
                                        int scaleX=PlayStatusObserver.readWord(buffer[startIndex+8],buffer[startIndex+9]);
                                        int scaleY=PlayStatusObserver.readWord(buffer[startIndex+10],buffer[startIndex+11]);
                                        int mV=PlayStatusObserver.readWord(buffer[startIndex+12],buffer[startIndex+13]);
                                        maxValue=mV;
                                        ZxybUsbManager.this.scaleX=scaleX;
                                        ZxybUsbManager.this.scaleY=scaleY;
                                        parser.setLevel( jliang);
                                        parser.setMaxPressure( maxValue );
                                        parser.setScaleX( scaleX );
                                        parser.setScaleY(scaleY);
                                        log("code","0x61");
                                        // Reading pauses for half a second before command 0x02 is
                                        // sent back.
                                        Thread.sleep(500);
                                        sendCommand((byte)0x02);//返回信息后，发送命令


                                    }
                                    else
                                    if(identy==0x03)
                                    {
                                        StringBuilder sb=new StringBuilder();
                                        // Each payload byte becomes one char of its unsigned
                                        // value, so bytes 0x5A 0x31 give Z1; the split round-trip
                                        // yields exactly one number per byte.
                                        for(int i=startIndex+7;i<startIndex+7+(aLength);i++)
                                        {
                                            String s=(0xff&(int)buffer[i])+",";
                                            StringBuffer ss=new StringBuffer();
                                            String[] ws=s.split(",");
                                            for(int nn=0;nn<ws.length;nn++)
                                            {
                                                int wSum=Integer.parseInt(ws[nn]);
                                                char w=(char)wSum;
                                                ss.append(w);
                                            }
                                            sb.append(ss.toString());
                                        }
                                        parser.setDeviceName(sb.toString());
                                        // Receiving the name reports status 1, which
                                        // notifyConnectStatus drops if the status is already 1.
                                        log("code","0x03");notifyConnectStatus(1);
                                    }
                                    // Any valid command packet is consumed whole, including
                                    // commands with no handler here.
                                    startIndex = index;
                                    endIndex = startIndex;
                                    continue;
                                }
                            }
                            // 0xFDFE：10字节坐标包，其后须为数据结尾或下一个包头
                            else if (head==0xFDFE) {
                                // The packet is accepted only if it ends exactly at the data end
                                // or the next two bytes form another header, so a stray 0xFDFE
                                // pair is not taken as a packet.
                                index = startIndex + 10;
                                if (index == count) {
                                    isPacketHeadValid = true;
                                } else if (startIndex + 12 <= count) {
                                    int nextHead=PlayStatusObserver.readWord(buffer[index], buffer[startIndex+11]);
                                    isPacketHeadValid = (nextHead==0xFDFE)||(nextHead==0xFEFE);
                                }
                            }
                            //当前位置不是有效数据包时，后移一个字节继续查找
                            if (!isPacketHeadValid)
                            {
                                startIndex++;
                                continue;
                            }

                            // After the header come the type at byte 2, the event code at byte 3,
                            // then three sample words for X, Y and pressure.
                            int type=buffer[startIndex+2]&0xff;
                            int eventCode= buffer[startIndex + 3] & 0xff;
                            int stylusX = PlayStatusObserver.readSample(buffer[startIndex + 4], buffer[startIndex + 5]);
                            int stylusY = PlayStatusObserver.readSample(buffer[startIndex + 6], buffer[startIndex + 7]);
                            int pressLevel = PlayStatusObserver.readSample(buffer[startIndex + 8], buffer[startIndex + 9]);
                            int btnIndex=0; int softKey=0;int eventStatus=0;
                            // Key packet: bytes 4 and 5 hold the button and soft-key indices, and
                            // with event code 1 each non-zero one is queued as its own model;
                            // these packets never reach the point dispatch below.
                            if (type==0x01)
                            {
                                btnIndex=buffer[startIndex+4]&0xff;
                                softKey=buffer[startIndex+5]&0xff;
                                MeditationViewModel m=new MeditationViewModel();
                                if((btnIndex>0)&&(eventCode==0x01))
                                {
                                    m.setBtnIndex(btnIndex);queue.add(m);
                                }
                                if((softKey>0)&&(eventCode==0x01))
                                {
                                    m=new MeditationViewModel();
                                    m.setSoftKey(softKey);queue.add(m);
                                }


                            }
                            else
                            if(type==0x02){
                                // Event code 1 gives 1 (down) when lastMode is 0 or 4, otherwise 2
                                // (move); codes 2 and 0 give 3 (up) when lastMode is 1 or 2,
                                // otherwise 0 or 4. Types other than 0x01 and 0x02 keep status 0.
                                if(eventCode==0x01) {
                                    if((lastMode==0)||(lastMode==4))
                                    {
                                        eventStatus=1;
                                    }
                                    else eventStatus=2;
                                }
                                else
                                if(eventCode==0x02) {
                                    if ((lastMode == 1) || (lastMode == 2))
                                        eventStatus=3;
                                    else  eventStatus=0;
                                }
                                else
                                if(eventCode==0x00)
                                {
                                    if ((lastMode == 1) || (lastMode == 2))
                                        eventStatus=3;
                                    else  eventStatus=4;
                                }
                            }
                            //与上一个点距离过近时不分发
                            boolean repeated=false;
                            // Status 0 and 2 points within 4 units on both axes of the last
                            // dispatched point are dropped, as with a last point of (100,200) and
                            // a new one of (103,196); lastX and lastY stay unchanged, so slow
                            // drift dispatches once it exceeds 4.
                            if(eventStatus==0) {
                                if ((Math.abs(stylusX - lastX) <= 4) && (Math.abs(stylusY - lastY) <= 4))
                                    repeated=true;
                            }
                            if(eventStatus==2) {
                                if ((Math.abs(stylusX - lastX) <= 4) && (Math.abs(stylusY - lastY) <= 4))
                                    repeated=true;
                            }
                            if(!repeated&&type!=0x01) {
                                switch (eventStatus)
                                {
                                    case 1:
                                        // A second down while touching is turned into an up at the
                                        // last point, which ends the stroke.
                                        if (!touching) {ZxybUsbManager.this.touching = true;}
                                        else {
                                            eventStatus=3;stylusX=lastX;stylusY=lastY;
                                            ZxybUsbManager.this.touching = false;
                                        }
                                        break;
                                    case 2:
                                        // A move with no stroke in progress becomes a down, as
                                        // after an up (lastMode 3), where event code 1 derives 2.
                                        if (!touching) {ZxybUsbManager.this.touching = true;
                                            eventStatus=1;
                                        }
                                        break;
                                    default:
                                        // Any other status ends a stroke in progress, and a zero
                                        // or negative coordinate turns it into an up at the last
                                        // point.
                                        if(touching){
                                            if((stylusX<=0)||(stylusY<=0))
                                            {
                                                eventStatus=3;stylusX=lastX;stylusY=lastY;
                                            }
                                            ZxybUsbManager.this.touching =false;
                                        }
                                        break;
                                }
                                //执行分发
                                MeditationViewModel model=new MeditationViewModel();
                                model.x=(float) stylusX;
                                model.y=(float) stylusY;
                                // With scaleX 21000, stylusX 10500 and a viewRect 1000 wide at
                                // left 0, xPercent is 0.5 and xReal is 500; until a caller sets
                                // viewRect, xReal and yReal stay at 0.
                                model.xPercent=(float) stylusX / scaleX;
                                model.yPercent=(float) stylusY / scaleY;
                                model.xReal=viewRect.left + (int) (viewRect.width() * (float) stylusX / scaleX);
                                model.yReal=viewRect.top + (int) (viewRect.height() * (float) stylusY / scaleY);
                                // Pressure as a fraction of maxValue: 4096 of the default 8192
                                // gives 0.5.
                                model.process=pressLevel*1.0f / maxValue;
                                model.eventStatus=eventStatus;//分发事件类型
                                model.btnIndex=btnIndex;
                                model.softKey=softKey;
                                queue.add(model);
                                // Recorded only for dispatched points, and read by both the repeat
                                // filter and the next status derivation.
                                lastX=stylusX;lastY=stylusY;lastMode=eventStatus;
                            }
                            // Repeated points and key packets still consume their 10 bytes.
                            startIndex=index;
                            endIndex=startIndex;
                        }

                        //是否处理完成所有字节，若没有处理完，将剩余字节重新放入缓存字节数组
                        if(endIndex<count
                                &&count-endIndex>0)
                        {
                            // Moves the unparsed tail to the front: count 25 with packets consumed
                            // up to 20 copies 5 bytes to offset 0, and arraycopy handles the
                            // overlapping source and destination.
                            byte[]mBuffer=buffer;
                            System.arraycopy(mBuffer, endIndex, buffer, 0, count-endIndex);
                        }
                        //缓存字节数组的长度为剩余字节数
                        count=count-endIndex;
                        // Becomes 0 when every byte was consumed.
                        bufferLength=count;
                    } catch (Exception ex) {
                        // An exception skips the bufferLength update, so the length in effect
                        // before this parse is kept.
                        ex.printStackTrace();
                    }
                }
            }
            System.out.println("退出");
        }
    };


    //////////////////////////////////////////////////////listener////////////////////////////////////////////////////////////////////////////////////////////////////////
    public HashMap listeners = new HashMap<>();//监听器的集合
    /**
     * Starts at -1 so the first status notification always reaches listeners.
     */
    public int connectState=-1;
    /**
     * Each value in listeners is cast to MusicPlayerManager and told the new status, and a repeat
     * of the current status is ignored. Statuses sent here are 3 at open start, 2 when the
     * connection or an endpoint is missing, 0 when the config retry fails, and 1 on the device
     * name.
     */
    public final void notifyConnectStatus(int playStatus) {
        if (connectState == playStatus) {
            return;
        }
        connectState = playStatus;
        Set keySet = listeners.keySet();
        Iterator me = keySet.iterator();
        while (me.hasNext()) {
            Object callback = me.next();
            Log.e("ZXYBUsbManager", "onConnectStatus: "+listeners.size() );
            ((MusicPlayerManager) listeners.get(callback)).onConnectStatus(new BaseViewModel(playStatus));
        }
    }


    /**
     * Receives each dequeued event; events are still removed when it is null.
     */
    public CircleType callback;//回调函数
    /**
     * Target rectangle for xReal and yReal.
     */
    public RectF viewRect=new RectF(0,0,0,0);
    /**
     * Pressure divisor, replaced from the device info packet.
     */
    public int maxValue=8192;
    public DeviceInfo parser=new DeviceInfo();


    //////////////////////////////control///////////////////////////////////////////////////////////
    public boolean touching=false;

    /**
     * Divisors for xPercent and yPercent until a device info packet replaces them.
     */
    public float scaleY=14800.0f;
    public float scaleX=21000.0f;
    public int lastX=0;
    public int lastY=0;
    /**
     * Starts at 4 so the first event code 1 derives a down.
     */
    public int lastMode=4;//0：none 1 down 2 move 3:up 4:none;
    /**
     * Above this size the dispatch loop clears the whole queue instead of draining it.
     */
    public int maxQueueSize=2048;///队列最大尺寸
    // The read thread fills it and the dispatch thread drains it, so every access is synchronized.
    public List<MeditationViewModel> queue=Collections.synchronizedList(new LinkedList<>());//分发队列
    public Runnable dispatchRunnable=new Runnable() {
        // Spins while running, takes the head of the queue and routes it by btnIndex, then by
        // softKey, and otherwise as a point; it does not sleep while the queue is empty.
        @Override
        public void run() {
            System.out.println("队列进入");

            while (running) {
                try {
                    if(queue.size()>0) {
                        if(queue.size()<=maxQueueSize) {
                            MeditationViewModel model=null;
                            try{
                                model=queue.get(0);
                            }catch (Exception e)
                            {
                                e.printStackTrace();
                                // If reading the head fails, the loop waits one second before
                                // trying again.
                                Thread.sleep(1000);
                            }
                            if(model!=null) {
                                if(model.getBtnIndex()>0)
                                {if(callback!=null)
                                    callback.onBtnIndexCallBack(model.getBtnIndex());
                                }else
                                if(model.getSoftKey()>0)
                                {
                                    if(callback!=null)
                                        callback.onSoftKeyCallBack(model.getSoftKey());
                                }
                                else{
                                    //执行分发
                                    if(callback!=null)
                                    callback.onXYPackDataProc(model);}
                                // Removed only after the callback returns, so the event stays at
                                // the head while the callback runs on this thread.
                                queue.remove(model);
                            }
                        }

                    }
                    if(queue.size()>maxQueueSize)
                    {
                        queue.clear();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            System.out.println("队列退出");
        }
    };




    //////////////////////////////////////////////////////逻辑////////////////////////////////////////////////////////////////////////////////////////////////////////
    public final int sendCommand(byte command) {
        // Frames are 64 bytes: a 0xFE 0xFE header, the command at byte 2, and zeros in the
        // remaining bytes.
        byte[] message = new byte[64];
        message[0] = (byte) 0xFE;
        message[1] = (byte) 0xFE;
        message[2] = command;
        if (connection==null)
            return -1;
        // Returns the bytes written, or a negative value on failure or when the 100 ms timeout
        // expires.
        final int sent = connection.bulkTransfer(writeEndpoint, message, 64, 100);

        return sent;
    }

    /**
     * Config frame with command 0x19 and the channel at byte 7; openDevice sends channel 3 and
     * closeDevice channel 1.
     */
    public final int sendConfig(byte channel) {
        byte[] message = new byte[64];
        message[0] = (byte) 0xFE;
        message[1] = (byte) 0xFE;
        message[2] =(byte)0x19;
        message[7] = channel;
        if (connection==null||writeEndpoint==null)
            return -1;
        return connection.bulkTransfer(writeEndpoint, message, 64, 100);
    }

    public final void openDevice() {

        // Needs usbDevice set, and any earlier connection is closed first so that reopening
        // replaces it.
        if (usbDevice == null) return;
        if (connection!=null){connection.close();connection=null;}
        notifyConnectStatus(3);
        // Always uses the interface at index 2, where the last IN and the last OUT endpoints found
        // become the read and write endpoints.
        UsbInterface usbInterface = usbDevice.getInterface(2);
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint ep = usbInterface.getEndpoint(i);
            if (ep.getDirection() == UsbConstants.USB_DIR_IN) {// 设备到PC（读）
                if (readEndpoint != null) {
                    readEndpoint = null;
                    readEndpoint = ep;
                } else {
                    readEndpoint = ep;
                }
            } else if (ep.getDirection() == UsbConstants.USB_DIR_OUT) {// PC到设备 （写）
                if (writeEndpoint != null) {
                    writeEndpoint = null;
                    writeEndpoint = ep;
                } else {
                    writeEndpoint = ep;
                }
            }
        }
        //设备与UsbDeviceConnection建立连接，使用户可以与device进行交互
        connection = usbManager.openDevice(usbDevice);
        // Reading starts only when the device opened, both endpoints were found, and the config
        // frame was accepted, on the first send or on the one retry.
        if (connection != null&&writeEndpoint!=null&&readEndpoint!=null) {
            // Passing true lets the interface be claimed even if a kernel driver holds it.
            connection.claimInterface(usbInterface, true);//占用此接口
            // Order is config first, then command 0x04 twice, then running is set before both
            // loops are submitted so that their while checks pass.
            int sent=sendConfig((byte)3);
            if(sent>0) {

                log("switchChannel"," switchChannel 03");
                sendCommand((byte)0x04);sendCommand((byte)0x04);
                running = true;
                executor.submit(readRunnable);
                executor.submit(dispatchRunnable);
            }else {
                log("switchChannel"," switchChannel 03 else");


                // A retry returning 0 neither starts the loops nor reports a status.
                sent = sendConfig((byte)3);
                if (sent < 0) {

                    notifyConnectStatus(0);
                } else if (sent > 0) {
                    sendCommand((byte)0x04);sendCommand((byte)0x04);
                    running = true;
                    executor.submit(readRunnable);
                    executor.submit(dispatchRunnable);
                }
            }
        }else
        {
            // Reported when no connection was opened or an endpoint direction was never found.
            notifyConnectStatus(2);
        }

    }
    /**
     * Sends config channel 1 while the connection is still open, because sendConfig returns -1
     * once it is null, then clears running so both loops end; always returns 0.
     */
    public int closeDevice() {
        if (connection != null) {
            //  connection不为null说明有连接
            sendConfig((byte)1);
            running = false;
            connection.close();
            connection = null;
        }
        return 0;
    }

    public final void log(String type, String msg)
    {
        // Every message is logged at error level under one tag.
        Log.e("ZXYBUsbManager",type+": "+msg);
    }

}
