/*
 * Feeds a USB tablet's packets to ZxybUsbManager and checks what its listener and callback
 * receive. The PenTablet shadow replaces bulk transfers on Robolectric's USB connection: reads
 * from the IN endpoint take packets from a static queue that the test fills, while writes go to
 * Robolectric's own handling, so they can be read back. The test builds a device with three
 * interfaces, registers it with the shadow UsbManager, sets the manager's fields directly and then
 * opens the device. Status changes and pen points are collected in copy-on-write lists, because
 * reads run on the manager's executor threads.
 */
package com.jalnono.zxybbaselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.RectF;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import c.BaseViewModel;
import c.CircleType;
import c.MeditationViewModel;
import c.MusicPlayerManager;

/**
 * The USB pen tablet: a plain stand-in for the device (PenTablet, on Robolectric's USB connection)
 * answers the manager's bulk reads with the packets a test queues. They are read, parsed and
 * dispatched as pen points and connection changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ZxybUsbManagerTest.PenTablet.class)
public class ZxybUsbManagerTest {

    /** The tablet's side of the connection: bulk reads take the packets it sends, in order. */
    @Implements(android.hardware.usb.UsbDeviceConnection.class)
    public static class PenTablet extends ShadowUsbDeviceConnection {
        /**
         * Static because Robolectric creates shadow instances itself; the test clears it after
         * opening so that only the packets it adds are read.
         */
        public static final BlockingQueue<byte[]> sent = new LinkedBlockingQueue<>();

        @Implementation
        @Override
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
            // Only IN transfers are answered from the queue; OUT writes go to
            // ShadowUsbDeviceConnection, which keeps them for readOutgoingData.
            if (endpoint.getDirection() != UsbConstants.USB_DIR_IN) {
                return super.bulkTransfer(endpoint, buffer, offset, length, timeout);
            }
            try {
                // Waits up to the caller's timeout; with no packet, or on interrupt, the read
                // returns -1, a failed transfer.
                byte[] packet = sent.poll(timeout, TimeUnit.MILLISECONDS);
                if (packet == null) {
                    return -1;
                }
                // The whole packet is copied at offset, so a queued packet must fit in the buffer
                // from there, or arraycopy throws.
                System.arraycopy(packet, 0, buffer, offset, packet.length);
                return packet.length;
            } catch (InterruptedException e) {
                return -1;
            }
        }

        @Implementation
        @Override
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            // The four-argument form forwards with offset 0, so both forms read from the same
            // queue.
            return bulkTransfer(endpoint, buffer, 0, length, timeout);
        }
    }

    private final ZxybUsbManager manager = new ZxybUsbManager();

    @After
    public void tearDown() {
        // Closing the device and shutting the executor down stop the reading thread from polling
        // after the test.
        manager.closeDevice();
        if (manager.executor != null) {
            manager.executor.shutdownNow();
        }
    }

    private static UsbDevice tablet() {
        // Endpoint 0x81 has the USB IN direction bit and 0x02 is OUT; the pen interface is the
        // third one, behind two plain interfaces.
        UsbInterface pen = new UsbInterface(2, 0, "pen", UsbConstants.USB_CLASS_HID, 0, 0);
        pen.setEndpoints(new Parcelable[]{
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration config = new UsbConfiguration(1, "pen", 0, 50);
        config.setInterfaces(new Parcelable[]{
                new UsbInterface(0, 0, "a", 0, 0, 0), new UsbInterface(1, 0, "b", 0, 0, 0), pen});
        // The device is built with one configuration and a serial-reader stub that answers
        // "serial".
        return new UsbDevice.Builder("/dev/bus/usb/001/002", 0x1234, 0x5678, 0, 0, 0, "maker", "tablet", "1.0",
                new UsbConfiguration[]{config}, "serial", false, false, false, false, false).build(new android.hardware.usb.IUsbSerialReader.Stub() {
            @Override
            public String getSerial(String packageName) throws android.os.RemoteException {
                return "serial";
            }
        });
    }

    /**
     * Polls up to 1000 times at 10 ms, about ten seconds, and returns without failing on timeout;
     * callers assert on the list afterwards.
     */
    private static void waitFor(List<?> list, int size) throws InterruptedException {
        for (int i = 0; i < 1000 && list.size() < size; i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void theTabletsPacketsArriveAsConnectionAndPenEvents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UsbManager usb = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        UsbDevice device = tablet();
        shadowOf(usb).addOrUpdateUsbDevice(device, true);

        List<Integer> statuses = new CopyOnWriteArrayList<>();
        List<MeditationViewModel> points = new CopyOnWriteArrayList<>();
        manager.context = app;
        manager.usbManager = usb;
        manager.usbDevice = device;
        // Daemon threads, so a read still blocked at the end cannot keep the JVM alive.
        manager.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        });
        // The expected xReal 500 and yReal 350 are half of this 1000 by 700 rectangle, in line
        // with the xPercent of 0.5.
        manager.viewRect = new RectF(0, 0, 1000, 700);
        // The cast picks the listener type that the lambda implements.
        manager.listeners.put("screen", (MusicPlayerManager) (BaseViewModel s) -> statuses.add(s.getStatus()));
        manager.callback = new CircleType() {
            @Override
            public void onBtnIndexCallBack(int btnIndex) {
            }

            @Override
            public void onSoftKeyCallBack(int softKey) {
            }

            @Override
            public void onXYPackDataProc(MeditationViewModel point) {
                points.add(point);
            }
        };

        manager.openDevice();
        // Status 3 is the first one reported, right after openDevice.
        assertEquals(3, (int) statuses.get(0));
        // Cleared once the device is open, so the reads below see only the packets added after
        // this line.
        PenTablet.sent.clear();
        ShadowUsbDeviceConnection connection = shadowOf(manager.connection);
        byte[] config = new byte[64];
        // openDevice writes a 64-byte command to the OUT endpoint; it is read back here and two of
        // its bytes are checked.
        connection.readOutgoingData(config);
        assertEquals(0x19, config[2]);
        assertEquals(3, config[7]);

        // the tablet's name, then the pen down at the middle of the tablet with half the pressure
        PenTablet.sent.add(new byte[]{(byte) 0xFE, (byte) 0xFE, 0x03, 0x00, 0x02, 0, 0, 'P', '1'});
        // The first packet moves the status to 1 and gives the parser the device name P1 that the
        // packet carries.
        waitFor(statuses, 2);
        assertEquals(1, (int) statuses.get(1));
        assertEquals("P1", manager.parser.getDeviceName());

        PenTablet.sent.add(new byte[]{(byte) 0xFD, (byte) 0xFE, 0x02, 0x01,
                (byte) 0x04, (byte) 0x29, (byte) 0xE8, (byte) 0x1C, 0x00, 0x10});
        waitFor(points, 1);
        // More than one point may arrive from the packet, so the count is checked as at least one
        // and only the first is examined.
        assertTrue(points.size() >= 1);
        MeditationViewModel down = points.get(0);
        assertEquals(1, down.eventStatus);
        // Raw x is 10500, and its percent, like the pressure, is 0.5.
        assertEquals(10500f, down.x, 0f);
        assertEquals(0.5f, down.xPercent, 0.001f);
        assertEquals(500f, down.xReal, 0.5f);
        assertEquals(350f, down.yReal, 0.5f);
        assertEquals(0.5f, down.process, 0.001f);
    }
}
